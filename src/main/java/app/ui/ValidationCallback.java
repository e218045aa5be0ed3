/*
 * Mask-library callback that updates a validity flag and the validator's current text each time
 * the masked input changes.
 */
package app.ui;

import androidx.databinding.ObservableBoolean;

public final class ValidationCallback implements kotlin.jvm.functions.Function3 {
    public final ObservableBoolean valid;
    public final FormattedTextValidator validator;

    @Override
    public Object invoke(Object maskIsValid, Object valueNoMask, Object valueWithMask) {
        boolean isValid = (Boolean) maskIsValid;
        String extractedValue = (String) valueNoMask;
        // Short-circuiting means the condition runs only when the mask reports complete. The regex
        // is not consulted on this path.
        valid.set(isValid && validator.condition.invoke(extractedValue).booleanValue());
        // Stores the unmasked text, not the formatted text.
        validator.currentText.set(extractedValue);
        return kotlin.Unit.INSTANCE;
    }

    public ValidationCallback(ObservableBoolean valid, FormattedTextValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }
}
