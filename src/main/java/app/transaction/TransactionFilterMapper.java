/*
 * A stateless single-instance function that turns a TransactionStatusDisplay into a checkbox
 * filter option. The label is the display's filter-caption string resource, resolved through the
 * application. The predicate keeps transactions whose view status is that same display.
 */
package app.transaction;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay;

import app.filter.CheckboxFilterItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionFilterMapper extends Lambda implements Function1 {
    public static final TransactionFilterMapper INSTANCE = new TransactionFilterMapper();

    public TransactionFilterMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TransactionStatusDisplay transactionStatusDisplay = (TransactionStatusDisplay) obj;
        Intrinsics.checkNotNullParameter(transactionStatusDisplay, "it");
        // The string is resolved from the application instance each time the function is invoked,
        // so the label follows the application's current resources.
        String string = SmartHsaApplication.get().getString(transactionStatusDisplay.getFilterCaption());
        Intrinsics.checkNotNullExpressionValue(string, "SmartHsaApplication.get(\u2026tString(it.filterCaption)");
        return new CheckboxFilterItem<>(string, new TransactionPredicate(transactionStatusDisplay));
    }
}
