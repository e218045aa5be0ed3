/*
 * Shows the top-level side menu entries held in json, one row each. getItemViewType picks GROUP or
 * ITEM for each entry, onCreateViewHolder turns that type into a BottomDecor or a ToolbarDecor,
 * and onBindViewHolder hands the entry at the same position to that holder's bind.
 */
package app.ui.decor

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R

/**
 * The side menu's top-level entries: an entry with visible sub-items shows as a group, any other
 * as a single row with its icon.
 */
class SideMenuAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var json: List<MenuItem> = emptyList()

    override fun getItemCount(): Int = json.size

    override fun getItemViewType(position: Int): Int =
        if (json[position].subMenu?.hasVisibleItems() == true) GROUP else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == GROUP) {
            BottomDecor(DataBindingUtil.inflate(inflater, R.layout.view_side_menu_group, parent, false))
        } else {
            ToolbarDecor(DataBindingUtil.inflate(inflater, R.layout.view_side_menu_icon_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each view type creates exactly one holder class, so matching on the holder's class finds
        // the right bind.
        when (holder) {
            is BottomDecor -> holder.bind(json[position])
            is ToolbarDecor -> holder.bind(json[position])
        }
    }

    private companion object {
        const val ITEM = 0
        const val GROUP = 1
    }
}
