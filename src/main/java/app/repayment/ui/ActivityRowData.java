/*
 * Immutable row record holding a title, an int type and an optional activity item.
 */
package app.repayment.ui;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

public final class ActivityRowData {

    public final AccountActivityItem item;

    public final String title;
    public final int type;

    /**
     * Mask 7 sets all three bits, so every field takes its default: a null title, type 0 and a
     * null item.
     */
    public ActivityRowData() {
        this(null, 0, null, 7);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ActivityRowData(String str, int i, AccountActivityItem accountActivityItem, int defaultsMask) {
        String title = (defaultsMask & 1) != 0 ? null : str;
        // Example: mask 2 keeps the given title and item but forces type to 0.
        int type = (defaultsMask & 2) != 0 ? 0 : i;
        AccountActivityItem item = (defaultsMask & 4) != 0 ? null : accountActivityItem;
        this.title = title;
        this.type = type;
        this.item = item;
    }
}
