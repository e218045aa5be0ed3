package app.filter;

import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class FilterInputViewHolder extends FilterViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final int viewType;
    public final HorizontalLabeledContainerView labelContainer;
    /**
     * Holds a CurrencyEditTextView or an EditText depending on the view type, so every use must
     * cast by the same rule.
     */
    public final Object inputView;

    private TextWatcher boundWatcher;

    public FilterInputViewHolder(View itemView, int itemViewType) {
        super(itemView);
        viewType = itemViewType;

        // type 1 is the text input, any other type the currency input
        if (itemViewType != 1) {
            labelContainer = itemView.findViewById(R.id.filter_dialog_item_currency_container);
            inputView = itemView.findViewById(R.id.filter_dialog_item_currency);
        } else {
            labelContainer = itemView.findViewById(R.id.filter_dialog_item_text_container);
            inputView = itemView.findViewById(R.id.filter_dialog_item_text_input);
        }
    }

    @Override
    public void bind(FilterItem item, boolean hasNext) {
        // The item must match viewType. Type 0 casts it to CurrencyFilterItem and any other type
        // to TextFilterItem, so a mismatch throws ClassCastException.
        if (boundWatcher != null) {
            // Both input kinds are EditTexts; CurrencyEditTextView extends one.
            ((EditText) inputView).removeTextChangedListener(boundWatcher);
            boundWatcher = null;
        }
        switch (viewType) {
            case 0: { // currency
                var currencyItem = (CurrencyFilterItem) item;

                labelContainer.setLabel(currencyItem.label);

                // display previous value, if any
                Object currentValue = currencyItem.value;
                // A value that is not a Double, including null, clears the view.
                if (currentValue instanceof Double) {
                    var amount = (Double) currentValue;
                    ((CurrencyEditTextView) inputView).setValue(amount);
                } else {
                    ((CurrencyEditTextView) inputView).setValue(null);
                }

                // always keep the value up to date
                var currencyView = (CurrencyEditTextView) inputView;
                // The watcher writes each edit straight into currencyItem, so no separate save
                // step is needed.
                boundWatcher = new CurrencyTextWatcher(currencyItem, this);
                currencyView.addTextChangedListener(boundWatcher);

                // display next keyboard button, if necessary
                ((CurrencyEditTextView) inputView).setImeOptions(
                        hasNext ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE
                );
                ((CurrencyEditTextView) inputView).setOnEditorActionListener(ImeNextFocusListener.INSTANCE);

                break;
            }

            default: { // text
                var textItem = (TextFilterItem) item;

                labelContainer.setLabel(textItem.label);

                // display previous value, if any
                Object currentValue = textItem.value;
                // A value that is not a String, including null, clears the field's current text.
                if (currentValue instanceof String) {
                    var value = (String) currentValue;
                    ((EditText) inputView).setText(value);
                } else {
                    ((EditText) inputView).setText("");
                }

                // display next keyboard button, if necessary
                ((EditText) inputView).setImeOptions(
                        hasNext ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE
                );

                // always keep the value up to date
                var textView = (EditText) inputView;
                boundWatcher = new TextFilterWatcher(textItem);
                textView.addTextChangedListener(boundWatcher);

                break;
            }
        }
    }
}
