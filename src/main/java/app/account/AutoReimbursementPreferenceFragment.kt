/*
 * Lets the user choose whether automatic reimbursements go to themselves or to the provider, using
 * the parent AccountPreferencesFragment's view model. onViewCreated wires both buttons to
 * AutoReimbursementClickListener, observes the save result on navigateEvent and the account on
 * accountLiveData, then starts loadAccount. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentAccountPreferencesAutoReimbursementBinding
import app.ui.requireBaseActivityFragment
import m7.AppUtils
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.account.AccountPreferencesFragment
import com.zenrador.fismobile.model.account.Account

class AutoReimbursementPreferenceFragment : AccountPreferenceFragmentBase() {

    /**
     * Read through the parent on every access; the cast throws if this fragment is not hosted by
     * an AccountPreferencesFragment.
     */
    val viewModel: AccountViewModel
        get() {
            return (parentFragment as AccountPreferencesFragment).viewModel
        }
    var binding: FragmentAccountPreferencesAutoReimbursementBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(
            FragmentAccountPreferencesAutoReimbursementBinding.inflate(
                inflater,
                container,
                false,
            ),
        ) {
            binding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancelButton?.setOnClickListener(AutoReimbursementClickListener(this, 0))

        // Save results arrive here: success hands this fragment to the parent's addChildFragment,
        // the spinner methods are passed as progress callbacks, and failures go to showError.
        viewModel.navigateEvent
            .observe(viewLifecycleOwner,
                {
                    (parentFragment as AccountPreferencesFragment).addChildFragment(this)
                },
                requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner,
                {
                    requireBaseActivityFragment().showError(it)
                },
            )

        binding?.saveButton?.setOnClickListener(AutoReimbursementClickListener(this, 1))

        viewModel.accountLiveData
            .observe(viewLifecycleOwner,
                { account ->
                    account?.let {
                        // A null account leaves the previous viewModel.account in place, and the
                        // radio state below is still derived from it.
                        viewModel.account = it
                    }
                    binding?.radioGroup?.also { radioGroup ->
                        radioGroup.setOnCheckedChangeListener(RadioGroupHighlightListener())
                        // Provider is checked only when every bit of the
                        // InternalFlexAcctOptionsAutoPayProvider code is set in
                        // internalFlexAcctOptions; otherwise myself is checked.
                        val autoPayProvider = AppUtils.hasAllBits(
                            viewModel.account.internalFlexAcctOptions,
                            Account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code,
                        )
                        binding?.run {
                            if (autoPayProvider) {
                                providerRadioButton?.isChecked = true
                            } else {
                                mySelfRadioButton?.isChecked = true
                            }
                        }
                    }
                },
                requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner,
                {
                    requireBaseActivityFragment().showError(it)
                },
            )

        val account = viewModel.account
        viewModel.run {
            accountLiveData.loadAsync(this.viewModelScope) {
                loadAccount(account)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not retained; later safe calls on binding then do
        // nothing.
        binding = null
        super.onDestroyView()
    }
}
