package app.transaction;

import app.filter.CheckboxFilterItem;

import ob.l_2;

import app.util2.j_2;

public final class TransactionYearOptionMapper extends j_2 implements l_2 {
    public static final TransactionYearOptionMapper INSTANCE = new TransactionYearOptionMapper();

    public TransactionYearOptionMapper() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        // Accepts any Number, truncated to int. The same year is both the label, e.g. 5 gives "5",
        // and the value matched.
        int intValue = ((Number) obj).intValue();
        return new CheckboxFilterItem<>(String.valueOf(intValue), new TransactionYearPredicate(intValue));
    }
}
