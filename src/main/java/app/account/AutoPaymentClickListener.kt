/*
 * Click handler for the auto-payment buttons: kind 0 hands the fragment to the parent's
 * addChildFragment, and any other kind saves the radio choice by loading updateAutoPayment into
 * the view model's refreshEvent, which the fragment observes.
 */
package app.account

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.account.AccountPreferencesFragment
import com.zenrador.fismobile.model.account.AutoPaymentType

internal class AutoPaymentClickListener(private val fragment: AutoPaymentPreferenceFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.run {
                (parentFragment as AccountPreferencesFragment).addChildFragment(fragment)
            }
            else -> fragment.run {
                val account = viewModel.account
                // A missing binding or an unchecked opt-in button compares false, so the save
                // sends OPT_OUT.
                val optIn = binding?.optInRadioButton?.isChecked == true
                val autoPaymentType = if (optIn) AutoPaymentType.OPT_IN else AutoPaymentType.OPT_OUT
                viewModel.run {
                    refreshEvent.loadAsync(this.viewModelScope) {
                        updateAutoPayment(account, autoPaymentType)
                    }
                }
            }
        }
    }
}
