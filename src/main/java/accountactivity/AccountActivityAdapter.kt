/*
 * Builds the rows of the account activity list from the items, the filter groups and the selected
 * action, and updates the RecyclerView whenever any of these changes. Each of these setters goes
 * through updateRows, which snapshots the cached rows, applies the change, rebuilds the rows with
 * setUpRows and lets DiffUtil dispatch only the differences. setUpRows puts an optional hint row
 * for the selected action first. It then drops items failing the filter or action predicates and
 * groups the rest under one header row per formatted service start date. Header and item rows use
 * separate view types and holders, and item rows share the selectedItems set, which an observer
 * registered at construction watches.
 */
package accountactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewAccountActivityItemBinding as ActivityItemBinding
import app.filter.FilterGroupItem
import app.ui.DateFormatter
import app.ui.ObservableSet
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem

/**
 * RecyclerView adapter for account activity
 */
class AccountActivityAdapter(
    private val context: Context,
    val enabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<AccountActivityItem>()
        set(value) {
            // The field is assigned inside the lambda so that updateRows snapshots the old rows
            // before the backing field changes.
            updateRows { field = value }
        }

    /**
     * A new action changes both the hint row and which items pass the action predicate, so the
     * rows must be rebuilt.
     */
    var selectedAction: AccountActivityAction? = null
        set(value) {
            field = value
            // Reassigning items to itself runs the items setter, which rebuilds the rows and diffs
            // them for the new action.
            items = items
        }

    /**
     * Cached rows that positions, view types and the item count are read from; after construction
     * they are replaced only in updateRows.
     */
    private var rows = setUpRows()

    var filters = listOf<FilterGroupItem>()
        set(value) {
            updateRows { field = value }
        }

    /**
     * Called with the row's item when an item row is clicked; while null, row clicks do nothing.
     */
    var onItemClick: ((AccountActivityItem) -> Unit)? = null
    var onItemAction: ((AccountActivityAction, AccountActivityItem) -> Unit)? = null

    /**
     * Read only at bind time, so changing it does not show or hide checkboxes on rows already
     * bound until those rows are bound again.
     */
    var selectionEnabled = false

    /** The list screen's names for the row click and the action click. */
    var showResponse: ((AccountActivityItem) -> Unit)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    var onClick: ((AccountActivityAction, AccountActivityItem) -> Unit)?
        get() = onItemAction
        set(value) {
            onItemAction = value
        }

    /**
     * Runs an update of the items, the filters or the action; each of them rebuilds the rows.
     */
    fun submitItems(update: () -> Unit) = update()

    /** The item matches every filter group. */
    private fun isActionEnabled(item: AccountActivityItem) = GroupMatchPredicate(this).invoke(item) as Boolean

    /** The item supports the selected action, or no action is selected. */
    private fun isCorrectForTheSelectedAction(item: AccountActivityItem) = ActionAvailabilityPredicate(this).invoke(item) as Boolean

    /**
     * Items ticked through row checkboxes, held in a HashSet, so membership follows the items'
     * equals and hashCode, and an item equal to a selected one shows as checked.
     */
    val selectedItems = ObservableSet<AccountActivityItem>(HashSet())

    /**
     * State must change inside update: the snapshot is the cached rows, so a change made before
     * the call is not diffed until a later rebuild.
     */
    fun updateRows(update: () -> Unit) {
        // Copied so that the diff compares against the rows as they were, not against the list
        // that replaces them below.
        val oldRows = rows.toList()

        update()
        rows = setUpRows()

        // DiffUtil compares the old and new row lists and sends only the inserts, removals, moves
        // and changes to this adapter, not a full refresh.
        DiffUtil.calculateDiff(
            AccountActivityDiffCallback(
                oldRows, rows, 0
            )
        ).dispatchUpdatesTo(this)
    }

    private fun setUpRows(): List<AccountActivityParams> {
        fun groupItems(items: List<AccountActivityItem>): List<AccountActivityParams> {
            val rows = mutableListOf<AccountActivityParams>()

            items
                .filter { isActionEnabled(it) }
                .filter { isCorrectForTheSelectedAction(it) }
                .groupBy { it.serviceStartDate?.let { date -> DateFormatter.INSTANCE.formatDateTime(date) } }
                .forEach {
                    // The section style is carried in limit, which onBindViewHolder applies as the
                    // header's text appearance.
                    rows.add(AccountActivityParams(label = it.key, limit = R.style.Text_AccountActivitySection))

                    it.value.forEach { item ->
                        rows.add(AccountActivityParams(item = item))
                    }
                }

            return rows
        }

        val rows = mutableListOf<AccountActivityParams>()

        // At most one hint row is added, and it always comes before every header; when no action
        // is selected, or the action has no branch here, no hint row is added.
        when (selectedAction) {
            AccountActivityAction.PAY_CLAIM -> {
                rows.add(
                    AccountActivityParams(
                        label = context.getString(R.string.account_activity_select_target_pay_claim_hint),
                        limit = R.style.Text_AccountActivitySection_Hint
                    )
                )
            }

            AccountActivityAction.ADD_RECEIPT -> {
                rows.add(
                    AccountActivityParams(
                        label = context.getString(R.string.account_activity_select_target_add_receipt_hint),
                        limit = R.style.Text_AccountActivitySection_Hint
                    )
                )
            }

            AccountActivityAction.MARK_AS_PAID -> {
                rows.add(
                    AccountActivityParams(
                        label = context.getString(
                            R.string.account_activity_select_target_mark_as_paid_hint
                        ),
                        limit = R.style.Text_AccountActivitySection_Hint
                    )
                )
            }

            else -> Unit
        }

        rows.addAll(
            groupItems(items = items)
        )

        return rows
    }

    /**
     * Rows without an item, whether headers or hints, are type 0, and rows with an item are type
     * 1; onCreateViewHolder chooses the holder by this type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rows[position].item) {
            null -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            // The section layout's root view must be a TextView, or this cast throws.
            0 -> TextViewHolder(
                inflater.inflate(
                    R.layout.view_account_activity_section,
                    parent, false
                ) as TextView
            )

            else -> BindingViewHolder(
                ActivityItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]

        when (holder) {
            is TextViewHolder -> {
                holder.textView.text = item.label
                // Hint and header rows share one holder type, so the style comes from the row and
                // is set again on every bind.
                TextViewCompat.setTextAppearance(holder.textView, item.limit)
            }

            else -> item.item?.let {
                (holder as BindingViewHolder).binding.run {
                    // The test uses ==, like contains, and decides the checkbox state this row
                    // shows when it is bound.
                    val isSelected = selectedItems.any { selected -> selected == it }

                    val onCheckedListener: (Boolean, AccountActivityItem) -> Unit = { isChecked, checkedItem ->
                        if (isChecked) {
                            selectedItems.add(checkedItem)
                        } else {
                            selectedItems.remove(checkedItem)
                        }
                    }

                    this.item = it
                    amountText?.text = DateFormatter.INSTANCE.formatCurrency(it.displayedAmount)
                    executePendingBindings()

                    // Configure checkbox
                    checkbox.visibility = if (selectionEnabled) View.VISIBLE else View.GONE
                    // A recycled holder still carries the listener for its previous item; without
                    // clearing it, setting isChecked below would add that other item to
                    // selectedItems or remove it.
                    checkbox.setOnCheckedChangeListener(null)
                    checkbox.isChecked = isSelected
                    // The new listener captures this row's item, so each toggle adds it to
                    // selectedItems or removes it.
                    checkbox.setOnCheckedChangeListener { _, isChecked -> onCheckedListener(isChecked, it) }

                    // Configure row click
                    root.setOnClickListener { _ -> onItemClick?.invoke(it) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    init {
        // Registered once at construction with both the adapter and the set, so every later change
        // to selectedItems reaches the observer.
        selectedItems.addObserver(
            AccountActivityObserver(
                this, selectedItems
            )
        )
    }
}

/**
 * A row of the activity list: a header or hint [label] styled by [limit], or an activity [item].
 */
fun AccountActivityParams(label: String? = null, limit: Int = 0, item: AccountActivityItem? = null) =
    AccountActivityParams(label, limit, item, 0)
