package app.transaction;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay;

import app.filter.CheckboxFilterItem;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

/**
 * Turns a status display into a checkbox filter item. The item is labelled with the display's
 * filter caption and matches transactions by view status.
 */
public final class TransactionFilterMapper extends j_2 implements l_2 {
    public static final TransactionFilterMapper INSTANCE = new TransactionFilterMapper();

    public TransactionFilterMapper() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        TransactionStatusDisplay transactionStatusDisplay = (TransactionStatusDisplay) obj;
        i_2.e(transactionStatusDisplay, "it");
        // The caption is resolved through the application context, so the label uses the resources
        // in effect at mapping time.
        String string = SmartHsaApplication.get().getString(transactionStatusDisplay.getFilterCaption());
        i_2.d(string, "SmartHsaApplication.get(\u2026tString(it.filterCaption)");
        return new CheckboxFilterItem<>(string, new TransactionPredicate(transactionStatusDisplay));
    }
}
