/*
 * Serves a RecyclerView with the strings in allItems, narrowed by a Filter that performs
 * case-insensitive substring matching. The filter sorts its matches, publishes them into
 * filteredItems and refreshes the whole list. Tapping a row passes its text to onItemSelected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R

class EmployerAdapter : RecyclerView.Adapter<TextViewHolder>(), Filterable {
	var onItemSelected: ((String) -> Unit)? = null

	@JvmField val filter: Filter
	var allItems: List<String> = emptyList()
	/**
	 * Empty at first, because allItems starts empty. Assigning allItems later changes nothing
	 * shown until the filter runs.
	 */
	private var filteredItems: List<String> = allItems

	init {
		filter = AutocompleteFilter()
	}

	private inner class AutocompleteFilter : Filter() {
		override fun performFiltering(sequence: CharSequence): FilterResults {
			val constraint = sequence.toString()
			// An empty constraint keeps every item.
			val namesMatching = if (constraint.isEmpty()) {
				allItems
			} else {
				allItems.filter {
					it.contains(constraint, ignoreCase = true)
				}
			}

			// Sorted names starting with the constraint come first, then the other sorted matches
			val sortedNames = namesMatching.toSortedSet()
			val namesStartingWith = sortedNames.filter { it.startsWith(constraint, ignoreCase = true) }
			val otherNames = sortedNames - namesStartingWith

			val results = FilterResults()
			results.values = namesStartingWith + otherNames
			return results
		}

		override fun publishResults(
			constraint: CharSequence,
			results: FilterResults?
		) {
			@Suppress("UNCHECKED_CAST")
			filteredItems = results?.values as? List<String> ?: emptyList()
			notifyDataSetChanged()
		}
	}

	override fun getItemCount() = filteredItems.size

	override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
		val item = filteredItems[position]
		// The listener is read at bind time, so a later change to onItemSelected reaches only rows
		// bound afterwards.
		val listener = onItemSelected
		holder.textView.text = item
		holder.textView.setOnClickListener { listener?.invoke(item) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
		TextViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.view_autocomplete_item, parent, false) as TextView
		)

	override fun getFilter(): Filter = filter
}
