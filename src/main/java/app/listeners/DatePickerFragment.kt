/*
 * Shows a title, a message and a calendar from one data-binding layout. onCreateView inflates the
 * layout and keeps its binding. onViewCreated fills the two texts from the subclass's resource ids
 * and then hands the calendar to setupDatePicker. onDestroyView drops the binding.
 */
package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.calendar.DatePickerView
import databinding.FragmentBaseDateSelectableBinding

/**
 * A screen that asks for one date: a title, a message and a calendar that the subclass sets up.
 */
abstract class DatePickerFragment : Fragment() {

    abstract val titleRes: Int

    abstract val messageRes: Int

    abstract fun setupDatePicker(view: DatePickerView)

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentBaseDateSelectableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentBaseDateSelectableBinding>(
            inflater, R.layout.fragment_base_date_selectable, container, false
        ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.title.setText(titleRes)
            it.message.setText(messageRes)
            setupDatePicker(it.calendar)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
