/*
 * Binds one side menu group row: the item's title goes into the header, and the item's sub-menu
 * feeds a nested vertical list with its own adapter.
 */
package app.ui.decor

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drugsearch.SideMenuAdapter as SubMenuAdapter
import databinding.ViewSideMenuGroupBinding

/**
 * A side menu group: its title, and its visible sub-items listed under it.
 */
class BottomDecor(val binding: ViewSideMenuGroupBinding) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val anchorView: View = binding.root

    fun bind(item: MenuItem) {
        binding.title.text = item.title
        binding.list.layoutManager = LinearLayoutManager(itemView.context)
        // A new layout manager and adapter are set on every bind, so a recycled row lists the
        // sub-menu of the item it now shows.
        binding.list.adapter = SubMenuAdapter(itemView.context, item.subMenu)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
