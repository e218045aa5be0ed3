package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import app.util2.i_2;

@SuppressWarnings("WeakerAccess")
public final class NumberValidator extends BaseInputValidator {

    public NumberValidator() {
        super("NUMBER");
    }

    @Override public boolean validate(String value) {
        i_2.e(value, "value");
        Double number = ce.j_2.P(ce.o_2.s0(ce.o_2.H0(value).toString(), "$"));
        // Text that doesn't parse and a value of zero are both invalid.
        return number != null && number.doubleValue() != 0.0;
    }

    @Override public void attach(EditText text, ObservableBoolean valid) {
        i_2.e(valid, "valid");
        String value = text.getText().toString();
        // Set from the current text before the watcher is added, so it is correct before the first
        // edit.
        valid.set(validate(value));
        text.addTextChangedListener(new NumberWatcher(valid, this));
    }

}
