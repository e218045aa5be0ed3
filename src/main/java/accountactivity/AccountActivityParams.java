/*
 * Immutable holder for an optional label, an int limit and an optional activity item, all fixed
 * when it is constructed.
 */
package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

public final class AccountActivityParams {
    public final String label;
    public final int limit;
    public final AccountActivityItem item;

    // each set bit of the mask replaces the matching argument with its default
    public AccountActivityParams(String str, int i, AccountActivityItem accountActivityItem, int i2) {
        String str2 = (i2 & 1) != 0 ? null : str;
        i = (i2 & 2) != 0 ? 0 : i;
        accountActivityItem = (i2 & 4) != 0 ? null : accountActivityItem;
        this.label = str2;
        this.limit = i;
        this.item = accountActivityItem;
    }

    public AccountActivityParams() {
        // Mask 7 sets bits 1, 2 and 4, so the label becomes null, the limit 0 and the item null.
        this(null, 0, null, 7);
    }
}
