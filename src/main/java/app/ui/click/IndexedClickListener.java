/*
 * Ties a fixed position to a view click, so each click passes that stored position and the clicked
 * view to the callback.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    /**
     * Captured at creation, so if the item later moves, the old position is reported unless a new
     * listener is set.
     */
    public final int position;

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
