/*
 * Base tab listener with empty unselect and reselect handlers, so subclasses supply only tab
 * selection.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

public abstract class TabListenerAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
