/*
 * Input validator with two modes chosen by the constructor. One checks that the text is in a list
 * held by an ObservableField; the other defers to a caller-supplied Boolean function. attach sets
 * the validity flag from the text already present, then adds a ValueListTextWatcher that holds the
 * flag and this validator.
 */
package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class ValueValidator extends BaseInputValidator {
    // 0: the value must be in the observed list; otherwise the validation function decides
    public final int type;
    public final Object source;

    public ValueValidator(ObservableField data) {
        super("CONTAINS_VALUE");
        this.type = 0;
        this.source = data;
    }

    @Override
    public void attach(EditText editText, ObservableBoolean valid) {
        switch (type) {
            case 0:
                // The initial set makes the flag reflect any text already in the field before the
                // first edit.
                valid.set(validate(editText.getText().toString()));
                editText.addTextChangedListener(new ValueListTextWatcher(valid, this));
                return;
            default:
                valid.set(validate(editText.getText().toString()));
                editText.addTextChangedListener(new ValueListTextWatcher(valid, this));
                return;
        }
    }

    @Override
    public boolean validate(String value) {
        switch (type) {
            case 0:
                {
                    // The list is read on each call, so later changes to the field apply. An unset
                    // field makes every value invalid.
                    List list = (List) ((ObservableField) source).get();
                    return list != null && list.contains(value);
                }
            default:
                // The function must return a non-null Boolean; a null result fails when it is
                // unboxed.
                return (Boolean) ((kotlin.jvm.functions.Function1) source).invoke(value);
        }
    }

    public ValueValidator(String tag, kotlin.jvm.functions.Function1 validation) {
        super(tag);
        this.type = 1;
        this.source = validation;
    }
}
