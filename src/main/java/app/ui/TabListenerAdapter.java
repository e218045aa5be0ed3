package app.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Empty handlers, so subclasses override only the tab callbacks they need.
 */
public class TabListenerAdapter implements TabLayout.c_2 {
    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }
}
