/*
 * Date picker step for a dependent's birth date. Subclasses supply the dependent editor, and
 * setupDatePicker limits the range and sets the starting date. Picking a day writes it back to the
 * editor and closes the picker.
 */
package app.dependents

import app.listeners.DatePickerFragment
import app.profile.viewmodel.DependentEditorViewModel
import app.ui.requireBaseActivityFragment
import app.ui.toLocalDate
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.calendar.DatePickerView
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

abstract class DependentDatePickerFragment : DatePickerFragment() {

    abstract val dependentState: DependentEditorViewModel

    override fun setupDatePicker(view: DatePickerView) {
        // Only dates from 100 years ago through today can be picked.
        view.activeDateRange = LocalDate.now().minusYears(100)..LocalDate.now()
        // Starts on the stored birth date, or on today when none is set.
        view.selectedDate = dependentState.editor.birthDate?.toLocalDate() ?: LocalDate.now()
        view.onDateSelection = { date ->
            val editor = dependentState.editor
            editor.birthDate = DateTimeUtils.toDate(
                date.atStartOfDay(
                    ZoneId.systemDefault()
                ).toInstant()
            )
            // notify the data binding of the changed date
            editor.notifyPropertyChanged(11)
            requireBaseActivityFragment().onBackPressed()
        }
    }

    override val titleRes: Int
        get() = R.string.add_dependents_date_of_birth

    override val messageRes: Int
        get() = R.string.add_dependents_date_of_birth_message
}
