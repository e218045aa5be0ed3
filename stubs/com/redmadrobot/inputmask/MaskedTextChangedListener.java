// Stand-in for the input-mask library, which the registry does not serve: formats what is typed in
// an EditText by masks such as "([000]) [000]-[0000]" and reports the value without the mask.
// In a format, "0" inside brackets is a required digit and "9" an optional one; every other
// character is written as it stands.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Told of every change: whether all required places are filled, the bare value and the text shown. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<String> formats = new ArrayList<>();
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<?> customNotations,
            AffinityCalculationStrategy affinityCalculationStrategy, boolean autocomplete, boolean autoskip,
            EditText field, TextWatcher listener, ValueListener valueListener, boolean rightToLeft) {
        formats.add(primaryFormat);
        formats.addAll(affineFormats);
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        Result result = best(s.toString());
        if (!result.text.equals(s.toString())) {
            formatting = true;
            field.setText(result.text);
            field.setSelection(result.text.length());
            formatting = false;
        }
        if (listener != null) listener.afterTextChanged(field.getText());
        if (valueListener != null) valueListener.onTextChanged(result.complete, result.value, result.text);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) afterTextChanged(field.getText());
    }

    /** The first format that takes all of the input with its required places filled, else the first one. */
    private Result best(String input) {
        Result first = null;
        for (String format : formats) {
            Result result = apply(format, input);
            if (result.complete) return result;
            if (first == null) first = result;
        }
        return first;
    }

    private static Result apply(String format, String input) {
        StringBuilder digits = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        StringBuilder text = new StringBuilder();
        StringBuilder value = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int next = 0;
        boolean missing = false;
        boolean inSlot = false;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') {
                inSlot = c == '[';
            } else if (inSlot && (c == '0' || c == '9')) {
                if (next < digits.length()) {
                    text.append(pending).append(digits.charAt(next));
                    value.append(digits.charAt(next++));
                    pending.setLength(0);
                } else if (c == '0') {
                    missing = true;
                }
            } else {
                // A written character shows once a digit follows it, or at the start.
                if (text.length() == 0 && next == 0 && digits.length() > 0) text.append(c);
                else pending.append(c);
            }
        }
        boolean complete = !missing && next == digits.length();
        return new Result(text.toString(), value.toString(), complete);
    }

    private static final class Result {
        final String text;
        final String value;
        final boolean complete;

        Result(String text, String value, boolean complete) {
            this.text = text;
            this.value = value;
            this.complete = complete;
        }
    }
}
