package ui;

import androidx.databinding.ObservableField;

public final class ObservableUtils {

    /**
     * The field's value, or "" when it holds null.
     */
    public static String orEmpty(ObservableField<String> field) {
        String value = field.get();
        return value == null ? "" : value;
    }
}
