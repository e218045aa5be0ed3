/*
 * Shows a titled list of option strings and reports the tapped one, with each row drawn according
 * to the chosen FilterItemType. newInstance keeps the item type, the options and the current
 * selection in plain fields and puts only the title into the arguments. onViewCreated builds a
 * FilterAdapter over the same list and the same selectedValue LiveData. Row taps go to a
 * ClickDispatcher with the adapter and the row's raw value, and two header views get
 * SheetClickListener with indexes 0 and 1. A dialog restored from saved state dismisses itself,
 * because those fields are gone.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewFilterListItemsDialogBinding
import app.listeners.ClickDispatcher
import app.receipt.DrawableTextView
import app.ui.setTextAppearanceCompat
import com.bpc.fismobile.R

class FilterDialogFragment : BaseDialogFragment() {

    /**
     * TextItemType formats each value into a string resource; the two Repeat types parse the value
     * as an Int and hand it, with a drawable or a text label, to a DrawableTextView.
     */
    sealed class FilterItemType {
        data class TextItemType(@StringRes val stringTemplate: Int) : FilterItemType()
        data class RepeatDrawableItemType(@DrawableRes val drawableLabel: Int) : FilterItemType()
        data class RepeatTextItemType(@StringRes val textLabel: Int) : FilterItemType()
    }

    companion object {

        fun newInstance(title: String?, meansOfSelection: FilterItemType, filterOptions: List<String>, selection: String?): FilterDialogFragment {

            return FilterDialogFragment().apply {
                // These are plain fields, and only the title goes into the arguments. itemViewType
                // must be assigned before onViewCreated reads it; a recreated dialog closes instead.
                this.itemViewType = meansOfSelection
                // values is a val shared with the adapter, so it is refilled in place rather than
                // replaced.
                this.values.clear()
                this.values.addAll(filterOptions)
                // A null selection leaves the LiveData holding null, which the adapter treats like
                // a blank one: every row is bold.
                this.selectedValue.value = selection

                arguments = bundleOf(
                    "title" to title
                )
            }
        }
    }

    /**
     * Reading it before newInstance has set it throws UninitializedPropertyAccessException.
     */
    lateinit var itemViewType: FilterItemType

    /**
     * For the Repeat types every entry must parse as an Int, such as "3"; otherwise binding throws
     * NumberFormatException.
     */
    val values = mutableListOf<String>()

    @JvmField
    val selectedValue = MutableLiveData("")

    private var binding: ViewFilterListItemsDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewFilterListItemsDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its fields and its caller's observer: it closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        // The title argument is shown in emptyText.
        binding?.emptyText?.text = arguments?.getString("title")

        binding?.historyList?.layoutManager = LinearLayoutManager(context)
        val adapter = FilterAdapter(
            this,
            itemViewType,
            values,
            selectedValue
        )
        binding?.historyList?.adapter = adapter


        // Both header views get a SheetClickListener with this fragment: 0 for dateText, 1 for
        // amountText.
        binding?.dateText?.setOnClickListener(SheetClickListener(this, 0))

        binding?.amountText?.setOnClickListener(SheetClickListener(this, 1))

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        // If the drawable can't be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        binding?.historyList?.addItemDecoration(dividerItemDecoration)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * itemViewType is fixed for the whole adapter and getItemViewType is not overridden, so every
     * row uses the same kind of view.
     */
    class FilterAdapter(

        val fragment: BaseDialogFragment,

        private val itemViewType: FilterItemType,

        private val dialogValues: List<String>,

        val selectedValue: MutableLiveData<String>
    ) : RecyclerView.Adapter<FilterViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            // Rows are built in code with the same padding for every type; only TextItemType rows
            // also get a text appearance.
            val view = when (itemViewType) {
                is FilterItemType.TextItemType -> {
                    TextView(parent.context).also {
                        val paddingStart = parent.resources.getDimensionPixelSize(R.dimen.triple_margin)
                        val paddingEnd = parent.resources.getDimensionPixelSize(R.dimen.double_margin)
                        val paddingVertical = parent.resources.getDimensionPixelSize(R.dimen.margin)
                        it.setPadding(paddingStart, paddingVertical, paddingEnd, paddingVertical)
                        it.setTextAppearanceCompat(parent.context, R.style.TextDefault_Bold)
                    }
                }
                is FilterItemType.RepeatDrawableItemType,
                is FilterItemType.RepeatTextItemType -> {
                    DrawableTextView(parent.context).also {
                        val paddingStart = parent.resources.getDimensionPixelSize(R.dimen.triple_margin)
                        val paddingEnd = parent.resources.getDimensionPixelSize(R.dimen.double_margin)
                        val paddingVertical = parent.resources.getDimensionPixelSize(R.dimen.margin)
                        it.setPadding(paddingStart, paddingVertical, paddingEnd, paddingVertical)
                    }
                }
            }
            return FilterViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dialogValues.size
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

            val value = dialogValues[position]

            // The dispatcher receives the raw value string, not the formatted text.
            holder.itemView.setOnClickListener(ClickDispatcher(this, value))

            when (itemViewType) {
                is FilterItemType.TextItemType -> {

                    (holder.itemView as TextView).also {

                        val selectionValue = selectedValue.value

                        // With no selection, every row is bold: for selection "" and values A and
                        // B, both are bold.
                        if (selectionValue.isNullOrBlank()) {
                            val style = R.style.TextDefault_Bold
                            (holder.itemView as? TextView)?.apply { setTextAppearanceCompat(context,style) }

                            it.text = holder.itemView.context.getString(itemViewType.stringTemplate, value)

                        } else {

                            it.text = holder.itemView.context.getString(itemViewType.stringTemplate, value)

                            // Matching is on the raw value; with selection "B", A is plain and B
                            // is bold. The style is set on both branches because recycled views
                            // keep the style of their last bind.
                            val style = if (value != selectionValue) {
                                R.style.TextDefault
                            } else {
                                R.style.TextDefault_Bold
                            }

                            (holder.itemView as? TextView)?.apply { setTextAppearanceCompat(context,style) }
                        }
                    }
                }

                is FilterItemType.RepeatDrawableItemType -> {
                    (holder.itemView as DrawableTextView).also {
                        val drawable = ContextCompat.getDrawable(it.context, itemViewType.drawableLabel)
                        // If the drawable can't be loaded, nothing is set on this row.
                        if (drawable != null) {
                            it.setDrawableAndValue(drawable, value.toInt())
                        }
                    }
                }

                is FilterItemType.RepeatTextItemType -> {
                    (holder.itemView as DrawableTextView).also {
                        // The same text label goes on every row; only the parsed Int differs, so
                        // "2" gives the label with 2.
                        it.setTextAndValue(it.context.getString(itemViewType.textLabel), value.toInt())
                    }
                }
            }
        }
    }
}
