/*
 * Reads the account from the navigation arguments and fills in the holder name, the account and
 * routing numbers, and a status line. Only an account whose status equals PENDING_VALIDATION gets
 * the validate button, which opens the account validation screen with the same account and a first
 * argument of true.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.activityowner.AccountValidationFragmentArgs
import app.activityowner.HsaContributionAccountDetailsFragmentArgs
import app.ui.navigate
import app.ui.setVisibleIf
import com.bpc.fismobile.R
import databinding.FragmentHsaContributionsAccountDetailsBinding

/**
 * A bank account that funds HSA contributions: its holder, numbers and status; one still waiting
 * for its micro-deposits to be confirmed opens the validation.
 */
class HsaContributionsAccountDetailsFragment : Fragment() {

    private var binding: FragmentHsaContributionsAccountDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentHsaContributionsAccountDetailsBinding>(
            inflater, R.layout.fragment_hsa_contributions_account_details, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was opened without arguments, and fromBundle
        // expects the account in them.
        val account = HsaContributionAccountDetailsFragmentArgs.fromBundle(requireArguments()).account
        // Any status other than PENDING_VALIDATION, including other codes, is shown as active.
        val pending = account.status == PENDING_VALIDATION
        binding?.run {
            // Null name parts are dropped before joining, so a first name alone shows without a
            // trailing space, and two nulls give an empty text.
            nameText.text = listOfNotNull(account.firstName, account.lastName).joinToString(" ")
            accountNumberText.text = account.accountNumber
            routingNumberText.text = account.routingNumber
            statusText.setText(if (pending) R.string.hsa_contribution_account_pending else R.string.hsa_contribution_account_active)
            validateButton.setVisibleIf(pending)
            validateButton.setOnClickListener {
                navigate(this@HsaContributionsAccountDetailsFragment, R.id.fragment_account_validation,
                    AccountValidationFragmentArgs(true, account).toBundle())
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The status of an account whose micro-deposits are not confirmed yet. */
        const val PENDING_VALIDATION = 2
    }
}
