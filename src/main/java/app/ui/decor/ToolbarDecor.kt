package app.ui.decor

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.messages.ClickActionListener
import databinding.ViewSideMenuIconItemBinding

/**
 * A side menu entry with an icon. A click runs the entry's menu action, anchored on this row.
 */
class ToolbarDecor(val binding: ViewSideMenuIconItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val anchorView: View = binding.root

    fun bind(item: MenuItem) {
        binding.icon.setImageDrawable(item.icon)
        binding.title.text = item.title
        itemView.setOnClickListener(ClickActionListener(item, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
