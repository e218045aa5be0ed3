package decor;

import android.view.View;

/**
 * A side menu row without an icon.
 */
public final class SideMenuChildViewHolder extends SideMenuViewHolder {

    public SideMenuChildViewHolder(View view) {
        super(view);
    }
}
