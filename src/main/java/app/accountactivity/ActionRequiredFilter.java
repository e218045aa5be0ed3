/*
 * Keeps or drops account activity items by whether their view status is ACTION_REQUIRED. The
 * direction is set by one flag given at construction. matches casts the item and decides with a
 * single equality test.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityViewStatus;

import app.filter.BaseFilterPredicate;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredFilter extends BaseFilterPredicate {
    public final boolean actionRequired;

    public ActionRequiredFilter(boolean actionRequired) {
        this.actionRequired = actionRequired;
    }

    @Override
    public boolean matches(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        boolean actionRequired = this.actionRequired;
        AccountActivityViewStatus viewStatus = item.getViewStatus();
        // With the flag false the test is inverted: only ACTION_REQUIRED items are dropped, and a
        // null view status passes.
        return actionRequired
                ? viewStatus == AccountActivityViewStatus.ACTION_REQUIRED
                : viewStatus != AccountActivityViewStatus.ACTION_REQUIRED;
    }
}
