/*
 * Computed boolean for a field's state: get returns true only when the field is touched and its
 * activeTags collection is non-null and non-empty.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;

public final class FormValidityFlag extends ObservableBoolean {
    public final FieldValidationState<?> fieldState;

    @Override
    public boolean get() {
        if (this.fieldState.touched.get()) {
            Collection collection = this.fieldState.activeTags.get();
            if (!(collection == null || collection.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    public FormValidityFlag(FieldValidationState<?> fieldState, Observable... dependencies) {
        // No value is ever stored, so change events come only from these dependencies.
        super(dependencies);
        this.fieldState = fieldState;
    }
}
