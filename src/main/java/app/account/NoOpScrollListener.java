/*
 * Scroll listener whose callback takes no action, shared through a single INSTANCE.
 */
package app.account;

import android.view.ViewTreeObserver;

public final class NoOpScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public static final NoOpScrollListener INSTANCE = new NoOpScrollListener();


    public final void onScrollChanged() {
        int i = ContributionsFragment.UNSET_ID;
    }
}
