/*
 * Shows a flat list of rows in a RecyclerView, where each row is either a text header or an
 * activity item bound through data binding. getItemViewType picks the type from whether the row
 * has an item, and onBindViewHolder then dispatches on the holder class, so the two must agree.
 * displayedItems is a plain property, so setting it does not refresh the list by itself.
 */
package repaymentui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.repayment.ui.ActivityRowData
import app.repayment.ui.BindingViewHolder
import app.repayment.ui.LabelViewHolder
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import databinding.ViewAccountActivityItemBinding

/**
 * The activity with a balance due, under one header row per date: a row with a title is a
 * header styled by its type, a row with an item is that activity item.
 */
class OnlineRepaymentAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the item of a tapped item row; while it is null, taps do nothing.
     */
    var clickListener: ((AccountActivityItem) -> Unit)? = null

    var items: List<AccountActivityItem> = emptyList()

    var displayedItems: List<ActivityRowData> = emptyList()

    override fun getItemCount() = displayedItems.size

    /**
     * A row with only a title and no item gives TYPE_HEADER (1); a row with an item gives
     * TYPE_ITEM (2).
     */
    override fun getItemViewType(position: Int) = if (displayedItems[position].item == null) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_HEADER) {
            // A header is a bare TextView created in code; no layout is inflated.
            LabelViewHolder(TextView(context))
        } else {
            BindingViewHolder(ViewAccountActivityItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = displayedItems[position]
        when (holder) {
            is LabelViewHolder -> {
                // A type of 0 keeps the TextView's default look; any other value is applied as a
                // text appearance style resource.
                if (row.type != 0) TextViewCompat.setTextAppearance(holder.label, row.type)
                holder.label.text = row.title
            }
            is BindingViewHolder -> {
                // An item holder bound to a row with no item is left unchanged.
                val item = row.item ?: return
                holder.binding.item = item
                // Applies the pending bindings now, so the row shows its values before it is
                // drawn.
                holder.binding.executePendingBindings()
                // The listener is read at click time, so setting clickListener later still reaches
                // rows that are already bound.
                holder.binding.mRoot.setOnClickListener { clickListener?.invoke(item) }
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
