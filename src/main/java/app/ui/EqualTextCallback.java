/*
 * Re-checks an EditText when the value it must match changes, so the valid flag follows edits to
 * the other field as well as to this one.
 */
package app.ui;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class EqualTextCallback extends Observable.OnPropertyChangedCallback {

    public final ObservableBoolean valid;
    public final EqualTextValidator validator;
    public final EditText text;

    public EqualTextCallback(ObservableBoolean valid, EqualTextValidator validator,
                             EditText text) {
        this.valid = valid;
        this.validator = validator;
        this.text = text;
    }

    @Override public void onPropertyChanged(Observable observable, int propertyId) {
        // Reads the text as it is at the moment of the change, not a stored copy.
        String value = text.getText().toString();
        valid.set(validator.validate(value));
    }

}
