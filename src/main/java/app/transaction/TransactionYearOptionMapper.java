/*
 * A stateless single-instance function that turns a year number into a checkbox filter option. The
 * label is the number's decimal text, and the predicate is a TransactionYearPredicate for that
 * year.
 */
package app.transaction;

import app.filter.CheckboxFilterItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TransactionYearOptionMapper extends Lambda implements Function1 {
    public static final TransactionYearOptionMapper INSTANCE = new TransactionYearOptionMapper();

    public TransactionYearOptionMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number; a fractional value is truncated by intValue.
        int intValue = ((Number) obj).intValue();
        return new CheckboxFilterItem<>(String.valueOf(intValue), new TransactionYearPredicate(intValue));
    }
}
