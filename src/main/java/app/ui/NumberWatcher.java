/*
 * Re-runs the non-zero number check after each edit of an EditText and stores the outcome in the
 * valid flag.
 */
package app.ui;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class NumberWatcher implements TextWatcher {

    public final ObservableBoolean valid;
    public final NumberValidator validator;

    public NumberWatcher(ObservableBoolean valid, NumberValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }

    @Override public void afterTextChanged(Editable s) {
        // Null text is treated as empty, which fails to parse and marks the field invalid.
        if (s == null) s = new SpannableStringBuilder();
        String value = s.toString();
        valid.set(validator.validate(value));
    }

    /**
     * Nothing needs checking before or during the edit, only after it.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing
    }

}
