package app.menu

import android.database.DataSetObservable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.messages.ClickActionListener

/**
 * Lists horizontal menu entries. Collapsed, only the first [collapsedCount] entries with an action
 * are shown, followed by the see more / see less entry (the one without an action); expanded,
 * every entry is. [notifier] tells observers about expanding, collapsing and tag selection.
 */
class HorizontalMenuAdapter(
    @JvmField var items: List<HorizontalMenuItem>,
    private val collapsedCount: Int = Int.MAX_VALUE,
) : RecyclerView.Adapter<HorizontalMenuAdapter.ViewHolder>() {

    @JvmField var expanded = false
    @JvmField var selectedTag: Any? = null
    @JvmField var onItemClick: ((HorizontalMenuItem) -> Unit)? = null
    @JvmField var onTagSelected: ((HorizontalMenuItem) -> Unit)? = null
    @JvmField var onTagDeselected: ((HorizontalMenuItem) -> Unit)? = null
    @JvmField var onExpand: (() -> Unit)? = null
    @JvmField var onCollapse: (() -> Unit)? = null
    @JvmField val notifier = DataSetObservable()

    fun getVisibleItems(): List<HorizontalMenuItem> {
        val actions = items.filter { it.action != null }
        if (expanded || actions.size <= collapsedCount) return items
        return actions.take(collapsedCount) + items.filter { it.action == null }
    }

    override fun getItemCount(): Int = getVisibleItems().size

    // The entry view takes a click listener only while it is clickable.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HorizontalMenuItemView(parent.context).apply { isClickable = true })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getVisibleItems()[position]
        holder.view.setIcon(item.iconRes)
        holder.view.setTitle(item.titleRes)
        holder.view.tag = item.action
        holder.view.isSelected = item.action != null && item.action == selectedTag
        holder.view.setOnClickListener(ClickActionListener(this, item))
    }

    class ViewHolder(val view: HorizontalMenuItemView) : RecyclerView.ViewHolder(view)
}
