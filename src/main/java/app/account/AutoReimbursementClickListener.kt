/*
 * Click handler for the auto-reimbursement buttons: kind 0 hands the fragment to the parent's
 * addChildFragment, and any other kind saves the chosen recipient by loading
 * updateAutoReimbursement into the view model's navigateEvent, which the fragment observes.
 */
package app.account

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.account.AccountPreferencesFragment
import com.zenrador.fismobile.model.account.AutoReimbursementType

internal class AutoReimbursementClickListener(
    private val fragment: AutoReimbursementPreferenceFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.run {
                (parentFragment as AccountPreferencesFragment).addChildFragment(fragment)
            }
            else -> fragment.run {
                val account = viewModel.account

                // Anything but a checked myself button, including a missing binding, sends
                // PROVIDER.
                val autoReimbursementTo = if (binding?.mySelfRadioButton?.isChecked == true) {
                    AutoReimbursementType.MYSELF
                } else {
                    AutoReimbursementType.PROVIDER
                }

                viewModel.run {
                    navigateEvent.loadAsync(this.viewModelScope) {
                        updateAutoReimbursement(account, autoReimbursementTo)
                    }
                }
            }
        }
    }
}
