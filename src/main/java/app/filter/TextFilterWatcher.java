/*
 * Copies an edit text's contents into a TextFilterItem's value after each change; the other two
 * watcher callbacks do nothing.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

/**
 * Keeps a text filter's value equal to the typed text; blank text clears it.
 */
public final class TextFilterWatcher implements TextWatcher {
    public final TextFilterItem item;

    public TextFilterWatcher(TextFilterItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        String text = editable == null ? "" : editable.toString();
        // A null editable becomes empty text. isBlank counts whitespace-only text as blank, so ""
        // and "  " both store null, while " a " is kept with its spaces.
        item.value = StringsKt.isBlank(text) ? null : text;
    }
}
