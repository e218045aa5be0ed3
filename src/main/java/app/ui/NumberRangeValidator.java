/*
 * Checks that text parses as a number past a lower bound and, when a maximum is set, not above it.
 * attach keeps an ObservableBoolean current from an EditText.
 */
package app.ui;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NumberRangeValidator extends BaseInputValidator {

    public final double min;
    public final boolean inclusive;
    /**
     * Upper bound, or null for no upper limit.
     */
    public final Double max;

    public NumberRangeValidator(double min, boolean inclusive, Double max) {
        super("NUMBER");
        this.min = min;
        this.inclusive = inclusive;
        this.max = max;
    }

    /**
     * Sets only min, with inclusive true and no maximum.
     */
    public NumberRangeValidator(double min) {
        this(min, true, null);
    }

    // Fills in defaults for the arguments flagged in mask; a flagged max is left unset.
    public NumberRangeValidator(double min, boolean inclusive, Double max, int mask) {
        // Bit 1 resets min to 0.0, bit 2 sets inclusive to true and bit 4 clears max. For example,
        // mask 5 with min 3 and max 10 gives min 0.0, no max and inclusive as passed.
        this((mask & 1) != 0 ? 0.0d : min, (mask & 2) != 0 ? true : inclusive, (mask & 4) != 0 ? null : max);
    }

    @Override public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Surrounding spaces and one leading dollar sign are stripped before parsing, so " $12.50
        // " reads as 12.5. Text that does not parse yields null and fails.
        Double number = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(value).toString(), "$"));
        boolean exceedsMax = false;
        boolean meetsMin = number != null && ((!this.inclusive)
                ? number.doubleValue() >= this.min : number.doubleValue() > this.min);
        // Only a parsed number strictly greater than a set max fails here; with max 100, "100"
        // passes and "150" fails.
        if (!(number == null || this.max == null || number.doubleValue() <= this.max.doubleValue())) {
            exceedsMax = true;
        }
        return meetsMin && !exceedsMax;
    }

    @Override public void attach(EditText text, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        String value = text.getText().toString();
        valid.set(validate(value));
        // The flag is set from the current text first, because the watcher fires only on later
        // edits.
        text.addTextChangedListener(new NumberRangeWatcher(valid, this));
    }

}
