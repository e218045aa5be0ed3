/*
 * Names the four account list tabs. Each tab is tied to a title string resource and to a second
 * string resource shown when its list is empty, and the two getters read them.
 */
package accountactivity2;

import com.bpc.fismobile.R;

public enum AccountTab {
    ALL(R.string.accounts_tab_all, R.string.accounts_tab_all_empty),
    CURRENT(R.string.accounts_tab_current, R.string.accounts_tab_current_empty),
    PREVIOUS(R.string.accounts_tab_previous, R.string.accounts_tab_previous_empty),
    FUTURE(R.string.accounts_tab_future, R.string.accounts_tab_future_empty);

    private final int emptyResId;
    private final int resId;

    /**
     * Takes the title first and the empty-list text second, which is the order each constant above
     * passes them.
     */
    AccountTab(int resId, int emptyResId) {
        this.resId = resId;
        this.emptyResId = emptyResId;
    }

    public final int getEmptyResId() {
        return this.emptyResId;
    }

    public final int getResId() {
        return this.resId;
    }
}
