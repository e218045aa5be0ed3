package app.ui;

/**
 * Keeps the key given at construction for getKey and leaves attach and validate to subclasses.
 */
public abstract class BaseInputValidator implements InputValidator {
    public final String key;

    public BaseInputValidator(String str) {
        this.key = str;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
