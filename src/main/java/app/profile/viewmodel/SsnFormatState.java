/*
 * Exposes an SSN field checked only for being non-blank, plus a valid flag that recomputes
 * allPassing on each read and notifies whenever the field's value changes.
 */
package app.profile.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import app.ui.FieldValidationState;
import app.ui.ValidationRules;

public final class SsnFormatState extends BaseObservable {

    public final FieldValidationState<String> ssnValidator = ValidationRules.notBlankField();
    public final ObservableBoolean valid = new ObservableBoolean(this.ssnValidator.value) {
        @Override
        public boolean get() {
            return SsnFormatState.this.ssnValidator.allPassing();
        }
    };

}
