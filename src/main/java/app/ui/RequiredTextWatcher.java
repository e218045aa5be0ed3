/*
 * Text watcher that marks a field's validation state as touched the first time its text becomes
 * non-empty; the flag is never reset, even if the text is cleared later.
 */
package app.ui;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class RequiredTextWatcher implements TextWatcher {
    public final FieldValidationState fieldState;

    public RequiredTextWatcher(FieldValidationState fieldState) {
        this.fieldState = fieldState;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            // A null Editable counts as empty and leaves touched unchanged.
            editable = new SpannableStringBuilder();
        }
        if (!this.fieldState.touched.get() && editable.length() > 0) {
            this.fieldState.touched.set(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i9, int i10, int i11) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i9, int i10, int i11) {
    }
}
