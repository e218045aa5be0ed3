/*
 * Validates that an EditText's text equals the current value of an observable string field, under
 * the key EQUAL_TEXT.
 */
package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class EqualTextValidator extends BaseInputValidator {

    public final ObservableField<String> target;

    public EqualTextValidator(ObservableField<String> target) {
        super("EQUAL_TEXT");
        this.target = target;
    }

    @Override public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A null target never matches, because the value checked is non-null.
        return Intrinsics.areEqual(target.get(), value);
    }

    /**
     * Sets the flag once from the current text, then keeps it current from both sides: a property
     * callback on the target and a text watcher on the field.
     */
    @Override public void attach(EditText text, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        String value = text.getText().toString();
        valid.set(validate(value));
        target.addOnPropertyChangedCallback(new EqualTextCallback(valid, this, text));
        text.addTextChangedListener(new EqualTextWatcher(valid, this));
    }

}
