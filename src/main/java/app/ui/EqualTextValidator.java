package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util2.i_2;

@SuppressWarnings("WeakerAccess")
public final class EqualTextValidator extends BaseInputValidator {

    public final ObservableField<String> target;

    public EqualTextValidator(ObservableField<String> target) {
        super("EQUAL_TEXT");
        this.target = target;
    }

    @Override public boolean validate(String value) {
        i_2.e(value, "value");
        // Valid only when the text equals the target exactly, including case and whitespace.
        return i_2.a(target.get(), value);
    }

    @Override public void attach(EditText text, ObservableBoolean valid) {
        i_2.e(valid, "valid");
        String value = text.getText().toString();
        // Set from the current text before any listener is added.
        valid.set(validate(value));
        // Revalidates from both sides: when the target changes and when this field's text changes.
        target.addOnPropertyChangedCallback(new EqualTextCallback(valid, this, text));
        text.addTextChangedListener(new EqualTextWatcher(valid, this));
    }

}
