package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

/**
 * Contract for a keyed text check that can be attached to an EditText together with a boolean
 * flag.
 */
public interface InputValidator {
    String getKey();

    void attach(EditText editText, ObservableBoolean flag);

    boolean validate(String str);
}
