/*
 * Binds a list of TitledTag items to single-TextView rows, showing each item's title resource and
 * passing row taps, with that item, to onItemClick.
 */
package app.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R
import app.ui.messages.ClickActionListener

class GenericDialogAdapter(private val context: Context) : RecyclerView.Adapter<TextViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller has to trigger the refresh.
     */
    var items = emptyList<TitledTag>()
    var onItemClick: ((TitledTag) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val inflater = LayoutInflater.from(context)
        // The layout root must be a TextView, or this cast throws ClassCastException.
        val view = inflater.inflate(R.layout.view_generic_dialog_item, parent, false) as TextView
        return TextViewHolder(view)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = items[position]
        // Read once per bind; while it is null, no click listener is attached to the row.
        val onClick = onItemClick

        holder.run {
            textView.setText(item.titleRes)

            onClick?.let {
                textView.setOnClickListener(ClickActionListener(onClick, item))
            }
        }
    }

    override fun getItemCount() = items.size
}
