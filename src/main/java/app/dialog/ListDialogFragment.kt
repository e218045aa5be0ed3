/*
 * Shows a single-choice list of (key, label) pairs with a confirm button. newInstance keeps the
 * pairs and a MutableLiveData of the current pair in lateinit fields, with only the title in the
 * arguments. onViewCreated finds the preselected row by key and hands the adapter to a
 * ClickDispatcher on the confirm button. Label taps go to a NotificationActionListener with the
 * adapter and the row position. Callers read the choice through getSelectedValue or one of its
 * aliases, which all return the same LiveData, and a recreated dialog dismisses itself.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.DialogListItemBinding
import databinding.FragmentListItemsDialogBinding
import app.listeners.ClickDispatcher
import app.ui.messages.NotificationActionListener
import com.bpc.fismobile.R

class ListDialogFragment : BaseDialogFragment() {

    companion object {

        fun newInstance(title: String?, values: List<Pair<String, String>>, selectedValue: Pair<String, String>?): ListDialogFragment {

            return ListDialogFragment().apply {
                // Set as fields rather than arguments. They must be assigned before onViewCreated,
                // because both are lateinit; a recreated dialog closes instead.
                this.values = values
                // A null selection gives a LiveData holding null, so no row starts highlighted.
                this.selectedValue = MutableLiveData(selectedValue)
                arguments = bundleOf(
                    "title" to title
                )
            }
        }

        const val DEFAULT_POSITION = 0
    }

    /**
     * Each pair's first is the key used for matching, and its second is the label shown.
     */
    private lateinit var values: List<Pair<String, String>>

    private lateinit var selectedValue: MutableLiveData<Pair<String, String>>

    private var binding: FragmentListItemsDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListItemsDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without arguments the list stays empty and the lateinit fields are never read.
        val arguments = arguments ?: return
        // Recreated by the system, the dialog has lost its fields and its caller's observer: it closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        binding?.titleText?.text = arguments.getString("title")

        binding?.itemList?.layoutManager = LinearLayoutManager(context)

        // Matching is by key only; for keys a, b, c with selection b this gives 1, while a missing
        // or null selection gives -1 and no row is highlighted.
        val adapter = ListAdapter(values, values.indexOfFirst { it.first == selectedValue.value?.first })

        binding?.itemList?.adapter = adapter

        // The confirm button's dispatcher gets the whole adapter, including its mutable
        // selectedPosition.
        binding?.confirmButton?.setOnClickListener(ClickDispatcher(this, adapter))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Throws UninitializedPropertyAccessException if called on an instance not built by
     * newInstance.
     */
    fun getSelectedValue(): MutableLiveData<Pair<String, String>> {
        return selectedValue
    }

    /** [getSelectedValue] under the names other callers use. */
    fun getSelection() = getSelectedValue()

    fun selection() = getSelectedValue()

    fun getResult() = getSelectedValue()

    fun result() = getSelectedValue()

    fun liveData() = getSelectedValue()

    fun getResultLiveData() = getSelectedValue()

    private class ListItemViewHolder(val binding: DialogListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * selectedPosition is -1 when nothing matched.
     */
    class ListAdapter(
        val values: List<Pair<String, String>>,
        var selectedPosition: Int,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DialogListItemBinding.inflate(inflater, parent, false)
            return ListItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return values.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ListItemViewHolder).also {
                with(it.binding.label) {
                    text = values[position].second
                    // The colour is chosen at bind time, so a change to selectedPosition shows
                    // only after the rows are rebound.
                    setTextColor(ContextCompat.getColor(
                        it.binding.root.context,
                        if (selectedPosition == position) R.color.black else R.color.dark_gray
                    ))
                    // The listener sits on the label, not the whole row, and gets the adapter, the
                    // position, the label and its context.
                    setOnClickListener(NotificationActionListener(this@ListAdapter, position, this, it.binding.root.context))
                }

            }
        }
    }

}
