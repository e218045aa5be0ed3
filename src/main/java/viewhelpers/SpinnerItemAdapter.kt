/*
 * Adapts a list of strings to a spinner, inflating the platform's one-line layout for the closed
 * spinner and its drop-down layout for the open list, through one shared bind step.
 */
package viewhelpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Spinner rows showing one string each; items is replaced by the owner, which then notifies.
 */
class SpinnerItemAdapter(private val context: Context) : BaseAdapter() {

    var items: List<String> = emptyList()

    override fun getCount() = items.size

    /**
     * An index past the end of the current list throws, as it does in bind.
     */
    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bind(convertView, parent, android.R.layout.simple_spinner_item, position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bind(convertView, parent, android.R.layout.simple_spinner_dropdown_item, position)

    private fun bind(convertView: View?, parent: ViewGroup?, layout: Int, position: Int): View {
        // A recycled row is reused unchanged; only its text is replaced.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = items[position]
        return view
    }
}
