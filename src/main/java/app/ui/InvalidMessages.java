/*
 * Observable list of the keys of every validator whose flag in the field validation state is
 * false. The list is rebuilt on each get from the enabledFlags map. The observables passed at
 * construction act as dependencies, so a change in any of them notifies this field's listeners.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

public final class InvalidMessages extends ObservableField<java.util.List<String>> {

    public final FieldValidationState<?> validators;

    public InvalidMessages(FieldValidationState<?> fieldValidationState, Observable... observable) {
        super((Observable[]) observable);
        validators = fieldValidationState;
    }

    @Override public java.util.List<String> get() {
        Iterable entries = validators.enabledFlags.entrySet();
        ArrayList list = new ArrayList<>();
        for (Object o : entries) {
            if (!((ObservableBoolean) ((Map.Entry) o).getValue()).get()) {
                list.add(o);
            }
        }
        // Sized to the filtered count; when every flag is true, the result is an empty list, not
        // null.
        ArrayList fList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object o : list) {
            InputValidator val = (InputValidator) ((Map.Entry) o).getKey();
            fList.add(val.getKey());
        }
        return fList;
    }

}
