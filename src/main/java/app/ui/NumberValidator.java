/*
 * Accepts text that parses to a non-zero number after trimming and removing one leading dollar
 * sign; attach applies this check to an EditText.
 */
package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class NumberValidator extends BaseInputValidator {

    public NumberValidator() {
        super("NUMBER");
    }

    @Override public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Double number = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(value).toString(), "$"));
        // Zero is rejected in any form, so "$0.00" fails while "-5" passes; unparseable text also
        // fails.
        return number != null && number.doubleValue() != 0.0;
    }

    @Override public void attach(EditText text, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        String value = text.getText().toString();
        valid.set(validate(value));
        text.addTextChangedListener(new NumberWatcher(valid, this));
    }

}
