/*
 * Keeps a currency filter item's value in step with its input field. After each edit, blank text
 * clears the value to null, and any other text stores the currency view's parsed number as a
 * Double.
 */
package app.filter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.zenrador.fismobile.view.CurrencyEditTextView;

import kotlin.text.StringsKt;

public final class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyFilterItem item;
    public final FilterInputViewHolder holder;

    public CurrencyTextWatcher(CurrencyFilterItem item, FilterInputViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    // do nothing
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // do nothing
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        if (editable == null) {
            // A null editable is treated as empty text, so it also clears the value.
            editable = new SpannableStringBuilder();
        }

        // set blank string to null
        if (StringsKt.isBlank(editable.toString())) {
            item.value = null;
        } else {
            // The holder's input view is cast to the currency view, so this watcher only works
            // with currency-type holders.
            var currencyView = (CurrencyEditTextView) holder.inputView;
            item.value = Double.valueOf(currencyView.getValue());
        }
    }
}
