/*
 * Keeps a bindable validity flag in step with edited text: after every change, the whole text goes
 * to the validator and its verdict is stored in the flag.
 */
package app.ui;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ValueListTextWatcher implements TextWatcher {

    public final ObservableBoolean valid;
    public final ValueValidator validator;

    public ValueListTextWatcher(ObservableBoolean valid, ValueValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }

    @Override public void afterTextChanged(Editable s) {
        // A null Editable is validated as empty text, so the validator never receives null.
        if (s == null) s = new SpannableStringBuilder();
        valid.set(validator.validate(s.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
