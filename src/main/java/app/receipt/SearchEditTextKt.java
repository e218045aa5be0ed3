/*
 * Binding adapters that connect a SearchEditText's inner text field to data binding. getText reads
 * the field, setText writes it, and addChangeListener tells the binding about each edit. Together
 * they support two-way binding: an edit fires the listener, the binding reads the text through
 * getText, and writes the same value back through setText.
 */
package app.receipt;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.SearchEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditTextKt {
    public static final String getText(SearchEditText searchEditText) {
        Intrinsics.checkNotNullParameter(searchEditText, "editText");
        return searchEditText.getBinding().searchEditTextField.getText().toString();
    }

    public static final void setText(SearchEditText searchEditText, String str) {
        Intrinsics.checkNotNullParameter(searchEditText, "editText");
        // Writing only when the text differs ends that round trip. Otherwise each write would fire
        // the watcher again and feed the same value back.
        if (!Intrinsics.areEqual(str, searchEditText.getBinding().searchEditTextField.getText().toString())) {
            TextView editText = searchEditText.getBinding().searchEditTextField;
            // A null value never equals the current text, so null always clears the field to an
            // empty string.
            if (str == null) {
                str = "";
            }
            editText.setText(str);
        }
    }

    public static final void addChangeListener(SearchEditText searchEditText, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(searchEditText, "editText");
        // A null listener registers nothing.
        if (listener != null) {
            TextView textView = searchEditText.getBinding().searchEditTextField;
            Intrinsics.checkNotNullExpressionValue(textView, "editText.binding.searchEditTextField");
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        new SpannableStringBuilder();
                    }
                    // This runs after every change, including changes made by setText.
                    listener.onChange();
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
        }
    }
}
