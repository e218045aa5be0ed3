/*
 * Shows a list of SelectableValue rows in a RecyclerView, drawing each row with a layout picked by
 * its ViewType, in a grid unless a layout manager is already set. Callers feed it through
 * setElements, setOnSelectItemListener and setSpanCount, and each of these ends in refreshLayout,
 * which builds a new SelectableAdapter over the current list and listener and replaces the item
 * decoration. The adapter turns each value's ViewType ordinal into a binding in
 * onCreateViewHolder. onBindViewHolder then branches on the binding class to a setup extension
 * that fills in text, size, enabled state and click handlers. setChecked and setSelected change
 * the shared SelectableValue objects in place and redraw every row.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SelectableCheckedItemBinding as ContentBinding
import databinding.SelectableCurrencyEditItemBinding as CurrencyEditItemBinding
import databinding.SelectableDrawableItemBinding as DrawableItemBinding
import databinding.SelectableHeaderDetailsItemBinding as HeaderDetailsItemBinding
import databinding.SelectableIconedItemBinding as IconedItemBinding
import databinding.SelectableItemBinding as ItemBinding
import app.clicks.ClickAction
import receipt.FocusChangeListener
import receipt.ItemClickListener
import app.ui.listeners.DispatchingClickListener
import app.ui.messages.ClickActionListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import java.util.Locale

class GridSelectableView : RecyclerView {
    enum class ViewType {
        TEXT_VIEW,
        TEXT_ICONED_VIEW,
        CHECKED_TEXT_VIEW,
        CHECKED_TEXT_SINGLE_SELECTION_VIEW,
        CURRENCY_EDIT_VIEW,
        EMAIL_TEXT_VIEW,
        MOBILE_TEXT_VIEW,
        HEADER_DETAILS_VIEW;

        companion object {
            /**
             * Searches the entries one by one, and an ordinal matching no entry (such as -1 or 8)
             * falls back to TEXT_VIEW instead of throwing, so onCreateViewHolder always gets a
             * type.
             */
            fun fromOrdinal(ord: Int) = values().firstOrNull { it.ordinal == ord } ?: TEXT_VIEW
        }
    }

    /**
     * HEADER_DETAILS_VIEW rows read their second line from additionalInfo only when it implements
     * this; a null details value hides that line.
     */
    interface DetailsProvider {
        val details: String?
    }

    class SelectableAdapter(
        val context: Context,
        val elements: List<SelectableValue>,
        @JvmField val listener: View.OnClickListener?
    ) : Adapter<SelectableViewHolder>() {
        /**
         * The ordinal goes back to a ViewType through fromOrdinal in onCreateViewHolder, so both
         * sides stay consistent as long as they use the same enum.
         */
        override fun getItemViewType(position: Int): Int = elements[position].type.ordinal

        /**
         * Holders are recycled, so both branches set alpha, background and the click listener
         * again, and stale state from a previous row never carries over.
         */
        private fun ItemBinding.setupItem(selectable: SelectableValue) {
            selectableText.text = selectable.textViewValue
            // textSize holds a dimension resource id, and getDimension returns pixels, hence
            // COMPLEX_UNIT_PX.
            selectableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(selectable.textSize))
            // A disabled row gets a white background, half alpha and no click listener; an enabled
            // row gets the tertiary colour only while isSelected is true.
            if (!selectable.isEnabled) {
                selectableText.background = ContextCompat.getDrawable(context, R.color.white)
                selectableText.alpha = 0.5f
                root.setOnClickListener(null)
                return
            }
            selectableText.alpha = 1f
            selectableText.background = ContextCompat.getDrawable(
                context,
                if (selectable.isSelected) R.color.tertiary else R.color.white
            )
            root.setOnClickListener(ItemClickListener(this@SelectableAdapter, 1))
        }

        /**
         * Checked rows have no enabled or disabled handling, and the click goes on the text view
         * itself rather than the root, together with the holder and the value.
         */
        private fun ContentBinding.setupCheckedItem(selectable: SelectableValue, holder: SelectableViewHolder) {
            selectableText.text = selectable.textViewValue
            selectableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(selectable.textSize))
            selectableText.isChecked = selectable.isChecked
            selectableText.setOnClickListener(ClickAction(holder, selectable, this@SelectableAdapter))
        }

        private fun DrawableItemBinding.setupDrawableItem(selectable: SelectableValue, holder: SelectableViewHolder) {
            selectableText.text = selectable.textViewValue
            selectableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(selectable.textSize))

            // The icon sits above the text and depends on the holder's type; onCreateViewHolder
            // only builds this binding for EMAIL_TEXT_VIEW and MOBILE_TEXT_VIEW, so the throwing
            // branch is not reached through this adapter.
            selectableText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context, when (holder.viewType) {
                        ViewType.EMAIL_TEXT_VIEW -> R.drawable.icon_mail_closed_small
                        ViewType.MOBILE_TEXT_VIEW -> R.drawable.icon_sms_closed_phone
                        else -> throw IllegalArgumentException("Unknown type ${holder.viewType}")
                    }
                ), null, null
            )
            // Unlike setupItem, a disabled drawable row keeps its background and only loses alpha
            // and its click listener.
            if (!selectable.isEnabled) {
                selectableText.alpha = 0.5f
                root.setOnClickListener(null)
                return
            }
            selectableText.alpha = 1f
            root.setOnClickListener(ItemClickListener(this@SelectableAdapter, 2))
        }

        private fun IconedItemBinding.setupIconedItem(selectable: SelectableValue) {
            // TEXT_ICONED_VIEW rows require additionalInfo to be a QuanoTixFragment.CareType,
            // otherwise this cast throws.
            val type = selectable.additionalInfo as QuanoTixFragment.CareType
            selectableText.text = selectable.textViewValue
            selectableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(selectable.textSize))
            // Without a subtitle the title reserves two lines; with one, the title takes one line
            // and the subtitle is shown. Both branches set visibility because holders are reused.
            if (type.subtitle == null) {
                selectableSubtitle.visibility = View.GONE
                selectableText.minLines = 2
            } else {
                selectableSubtitle.visibility = View.VISIBLE
                // subtitle is a string resource id, resolved here through the context.
                selectableSubtitle.text = context.getString(type.subtitle!!)
                selectableText.minLines = 1
            }
            selectableIcon.setImageResource(type.drawable)
            if (!selectable.isEnabled) {
                selectableText.background = ContextCompat.getDrawable(context, R.color.white)
                selectableText.alpha = 0.5f
                root.setOnClickListener(null)
                return
            }
            selectableText.alpha = 1f
            selectableText.background = ContextCompat.getDrawable(
                context,
                if (selectable.isSelected) R.color.tertiary else R.color.white
            )
            root.setOnClickListener(ItemClickListener(this@SelectableAdapter, 0))
        }

        private fun CurrencyEditItemBinding.setupCurrencyEditItem(selectable: SelectableValue, holder: SelectableViewHolder) {
            // Locale.US keeps the uppercase hint the same whatever the device locale is, for
            // example avoiding the Turkish dotted capital I.
            selectableEdit.hint = selectable.textViewValue.uppercase(Locale.US)
            selectableEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(selectable.textSize))
            val additionalInfo = selectable.additionalInfo
            // A non-null additionalInfo must be a Double, otherwise the cast throws; null clears
            // the field so a recycled row does not show the previous amount.
            if (additionalInfo != null) {
                selectableEdit.setValue(additionalInfo as Double)
            } else {
                selectableEdit.setText("")
            }
            // The focus listener and the root click listener both receive the holder, so they can
            // look up the bound position.
            selectableEdit.setOnFocusChangeListener(FocusChangeListener(this@SelectableAdapter, holder))
            root.setOnClickListener(ClickActionListener(holder, this@SelectableAdapter))
        }

        private fun HeaderDetailsItemBinding.setupHeaderDetailsItem(
            selectable: SelectableValue
        ) {
            selectableHeader.text = selectable.textViewValue
            selectableHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(selectable.textSize))
            // The safe cast and the null check together hide the details line when additionalInfo
            // is not a DetailsProvider or its details are null.
            when (val details = (selectable.additionalInfo as? DetailsProvider)?.details) {
                null -> {
                    selectableDetails.visibility = View.GONE
                }
                else -> {
                    selectableDetails.visibility = View.VISIBLE
                    selectableDetails.text = details
                }
            }
            // Header rows always get a click listener, because this layout has no enabled check.
            root.setOnClickListener(ItemClickListener(this@SelectableAdapter, 3))
        }

        //Create view holder for a specific view type.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val type = ViewType.fromOrdinal(viewType)
            // The when covers every enum entry, and both checked types share one layout.
            val binding = when (type) {
                ViewType.TEXT_ICONED_VIEW -> IconedItemBinding.inflate(layoutInflater, parent, false)
                ViewType.TEXT_VIEW -> ItemBinding.inflate(layoutInflater, parent, false)
                ViewType.CHECKED_TEXT_VIEW, ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW ->
                    ContentBinding.inflate(layoutInflater, parent, false)
                ViewType.CURRENCY_EDIT_VIEW -> CurrencyEditItemBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                ViewType.EMAIL_TEXT_VIEW, ViewType.MOBILE_TEXT_VIEW -> DrawableItemBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                ViewType.HEADER_DETAILS_VIEW -> HeaderDetailsItemBinding.inflate(
                    layoutInflater,
                    parent, false
                )
            }
            // Every type except HEADER_DETAILS_VIEW posts a requestLayout to the root's message
            // queue, so the row is measured again after it is first attached.
            if (ViewType.fromOrdinal(viewType) != ViewType.HEADER_DETAILS_VIEW) {
                binding.root.post { binding.root.requestLayout() }
            }
            // The holder keeps the resolved type so setupDrawableItem can choose its icon from it.
            return SelectableViewHolder(binding, type)
        }

        //Replace the contents of view
        override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
            val binding = holder.binding
            val selectable = elements[position]
            // Each row's root carries its current SelectableValue as a tag, replaced on every
            // bind.
            binding.root.tag = selectable

            when (binding) {
                is IconedItemBinding -> binding.setupIconedItem(selectable)
                is ItemBinding -> binding.setupItem(selectable)
                is ContentBinding -> binding.setupCheckedItem(selectable, holder)
                is CurrencyEditItemBinding -> binding.setupCurrencyEditItem(selectable, holder)
                is DrawableItemBinding -> binding.setupDrawableItem(selectable, holder)
                is HeaderDetailsItemBinding -> binding.setupHeaderDetailsItem(selectable)
                else -> return
            }
        }

        //Get total number of items.
        override fun getItemCount(): Int {
            return elements.size
        }
    }

    class SelectableViewHolder(@JvmField val binding: ViewDataBinding, val viewType: ViewType) : ViewHolder(binding.root)

    /**
     * Being a data class, equality compares all seven properties, including the mutable flags, and
     * setChecked and setSelected rely on this equality.
     */
    data class SelectableValue(
        val textViewValue: String,
        val additionalInfo: Any?,
        val type: ViewType = ViewType.TEXT_VIEW,
        var isChecked: Boolean = false,
        var isSelected: Boolean = false,
        var isEnabled: Boolean = true,
        @DimenRes val textSize: Int = R.dimen.text_size_smaller
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Worked example with spacing 10 and spanCount 2: column 0 gets left 15 and right 7, column 1
     * gets left 7 and right 15, so the outer edges are 15 and the inner gap is 14; the first row
     * gets top 20, and every row gets bottom 20.
     */
    class SpacingDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // For a view with no adapter position this is RecyclerView.NO_POSITION (-1), which
            // gives column -1 and the first-row top inset.
            val position: Int = parent.getChildAdapterPosition(view) // item position
            val column = position % spanCount
            outRect.left = (spacing * 1.5 - column * 1.5 * spacing / spanCount).toInt()
            outRect.right = ((column + 1) * 1.5 * spacing / spanCount).toInt()
            // Only the first row gets a top inset, so the gap between rows comes from the upper
            // row's bottom inset alone.
            if (position < spanCount) {
                outRect.top = spacing * 2
            }
            outRect.bottom = spacing * 2
        }
    }


    /**
     * The adapter gets this same list reference, so flags changed by setChecked and setSelected
     * are visible when rows rebind.
     */
    private var elements: List<SelectableValue> = emptyList()
    private var onSelectItemListener: View.OnClickListener? = null
    /**
     * Read from an integer resource when the view is constructed, and overwritten by setSpanCount.
     */
    private var spanCount: Int = resources.getInteger(R.integer.grid_selectable_view_default_items_count)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * An existing layout manager is kept, and a grid is created only when none is set. A new
     * adapter is built on every call, so all rows are created and bound again.
     */
    fun refreshLayout() {
        layoutManager = layoutManager ?: GridLayoutManager(context, spanCount)
        adapter =
            SelectableAdapter(context, elements, onSelectItemListener)
        val margin = resources.getDimension(R.dimen.grid_selectable_view_default_margin).toInt()
        // Drop decorations added by an earlier refresh before adding a new one
        (0 until itemDecorationCount).forEach { removeItemDecoration(getItemDecorationAt(it)) }
        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid case has to come
        // first; a plain linear manager gets the same fixed insets on every row.
        when (layoutManager) {
            is GridLayoutManager -> addItemDecoration(SpacingDecoration(margin, spanCount))
            is LinearLayoutManager -> addItemDecoration(object : ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.layout_padding)
                    outRect.left = resources.getDimensionPixelSize(R.dimen.double_margin)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.double_margin)
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.layout_padding)
                }
            })
        }
    }

    fun setElements(value: List<SelectableValue>) {
        elements = value
        refreshLayout()
    }

    fun getElements() = elements

    fun setOnItemSelectedListener(onItemSelectedListener: (SelectableValue) -> Unit) =
        setOnSelectItemListener(DispatchingClickListener(onItemSelectedListener))

    fun setOnSelectItemListener(value: View.OnClickListener?) {
        onSelectItemListener = value
        refreshLayout()
    }

    fun getOnSelectItemListener() = onSelectItemListener

    /**
     * refreshLayout reuses an existing grid manager and would not pass the new count to it, so its
     * span count is updated here before the decoration is rebuilt.
     */
    fun setSpanCount(value: Int) {
        spanCount = value
        (layoutManager as? GridLayoutManager)?.spanCount = value
        refreshLayout()
    }

    fun getSpanCount() = spanCount

    /**
     * Every element not equal to selectedItem is unchecked. If selectedItem is not in the list,
     * every element in the list ends up unchecked. The whole data set is redrawn because several
     * rows can change.
     */
    fun setChecked(selectedItem: SelectableValue) {
        selectedItem.isChecked = true
        elements.filterNot { it == selectedItem }
            .forEach { it.isChecked = false }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Works like setChecked but on isSelected, which the plain and iconed rows show as the
     * tertiary background.
     */
    fun setSelected(selectedItem: SelectableValue) {
        selectedItem.isSelected = true
        elements.filterNot { it == selectedItem }
            .forEach { it.isSelected = false }
        adapter?.notifyDataSetChanged()
    }
}

/** The grid's values; setting them rebuilds the adapter. */
var GridSelectableView.elements: List<GridSelectableView.SelectableValue>
    get() = getElements()
    set(value) = setElements(value)
