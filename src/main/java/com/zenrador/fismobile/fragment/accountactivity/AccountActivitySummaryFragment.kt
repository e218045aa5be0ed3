/*
 * Shows the expense breakdown of one account activity item taken from the navigation arguments,
 * adding one numbered expense row per detail into a container in the inflated layout. The binding
 * exists only from onCreateView until onDestroyView, and onViewCreated fills the container once
 * inflation has set it.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentAccountActivitySummaryBinding
import accountactivity.AccountActivitySummaryFragmentArgs
import app.quanotix.views.AccountActivityExpenseView as ExpenseDetailsView

class AccountActivitySummaryFragment: Fragment() {
    private var binding: FragmentAccountActivitySummaryBinding? = null
    private val viewModel: AccountActivitySummaryFragmentArgs by navArgs()

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAccountActivitySummaryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When expenseDetails is null, no rows are added and the container stays as the layout
        // defines it.
        viewModel.accountActivityItem.expenseDetails?.forEachIndexed { index, details ->
            ExpenseDetailsView(requireContext())
                .apply {
                    // Rows are numbered from one, so the detail at index 2 is shown as row 3.
                    setData(index+1, details)
                }
                .also { binding?.thisAccountActivitySummary?.addView(it) }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding keeps this fragment from holding the old view hierarchy after the
        // view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
