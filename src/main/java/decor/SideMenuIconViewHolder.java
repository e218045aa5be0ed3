package decor;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bpc.fismobile.R;

/**
 * A side menu row with the item's icon before its title.
 */
public final class SideMenuIconViewHolder extends SideMenuViewHolder {
    // The view type the adapter created this holder for
    public final int type;

    public SideMenuIconViewHolder(View view, int type) {
        super(view);
        this.type = type;
    }

    @Override
    public void bind(MenuItem item) {
        super.bind(item);
        ImageView icon = itemView.findViewById(R.id.icon);
        icon.setImageDrawable(item.getIcon());
    }
}
