package decor;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;

import app.ui.support.CommonUtilsKt;

/**
 * A row of a side menu group: shows the item's title, and a tap runs the item's menu action.
 */
public abstract class SideMenuViewHolder extends RecyclerView.ViewHolder {

    public SideMenuViewHolder(View view) {
        super(view);
    }

    public void bind(final MenuItem item) {
        TextView title = itemView.findViewById(R.id.title);
        title.setText(item.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtilsKt.handleMenuAction(item.getItemId(), item.getTitle().toString(), view);
            }
        });
    }
}
