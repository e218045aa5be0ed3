/*
 * A predicate over one AccountActivityItem that reports whether the item can take the adapter's
 * currently selected action. With no action selected, or with an action other than the three
 * checked here, every item passes. Otherwise the item's matching availability flag decides.
 */
package accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionAvailabilityPredicate extends Lambda implements Function1
{
    public final AccountActivityAdapter adapter;

    public ActionAvailabilityPredicate(final AccountActivityAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(final Object o) {
        final AccountActivityItem accountActivityItem = (AccountActivityItem)o;
        Intrinsics.checkNotNullParameter(accountActivityItem, "it");
        // The selected action is read on each call, so the result follows later setSelectedAction
        // changes without the predicate being rebuilt.
        final AccountActivityAction action = this.adapter.getSelectedAction();
        if (action != null) {
            boolean available = true;
            switch (action) {
                case MARK_AS_PAID: {
                    available = accountActivityItem.getMarkAsPaidAvailable();
                    break;
                }
                case ADD_RECEIPT: {
                    available = accountActivityItem.getAttachReceiptAvailable();
                    break;
                }
                case PAY_CLAIM: {
                    // Paying a claim also needs the adapter to be enabled; a disabled adapter
                    // rejects every item for this action.
                    available = this.adapter.getEnabled() && accountActivityItem.getCanBeReimbursedWithClaim();
                    break;
                }
                default: {
                    break;
                }
            }
            if (!available) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
