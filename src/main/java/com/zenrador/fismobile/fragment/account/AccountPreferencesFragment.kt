package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.AccountViewModel
import app.listeners.ClickDispatcher
import app.ui.setVisibleIf
import com.zenrador.fismobile.model.account.Account
import databinding.FragmentAccountPreferencesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The account's preferences tab: the preferences the account allows, each opening its screen in
 * [FragmentAccountPreferencesBinding.container].
 */
class AccountPreferencesFragment : Fragment() {

    enum class AccountPreferenceType { AUTO_PAYMENT, AUTO_REIMBURSEMENT }

    /** Shared by the preference screens added as children. */
    val viewModel: AccountViewModel by viewModel { parametersOf(requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!) }

    var binding: FragmentAccountPreferencesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAccountPreferencesBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.autoPaymentItem?.setVisibleIf(viewModel.account.isAutoPayEnabled)
        binding?.autoPaymentItem?.setOnClickListener(ClickDispatcher(this, AccountPreferenceType.AUTO_PAYMENT))
        binding?.autoReimbursementItem?.setVisibleIf(viewModel.account.isAutoReimbursementEnabled)
        binding?.autoReimbursementItem?.setOnClickListener(ClickDispatcher(this, AccountPreferenceType.AUTO_REIMBURSEMENT))
    }

    /**
     * Called by a preference screen when it is done (cancelled or saved): closes it and shows the
     * list again.
     */
    fun addChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
