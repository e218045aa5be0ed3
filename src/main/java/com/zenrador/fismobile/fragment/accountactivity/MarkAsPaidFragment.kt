/*
 * Asks the user to confirm marking the account activity items passed in the navigation arguments
 * as paid, through a two-choice grid. Choosing yes calls markClaimPaid on a fragment-scoped
 * TransactionsViewModel, and choosing no goes back. That view model's loading state drives the
 * activity's spinner. A true result reloads the graph-shared AllAccountActivityLoader, clears its
 * paging data's itemValue and closes the screen. A non-true result opens an error dialog, and an
 * error is shown and logged.
 */
package com.zenrador.fismobile.fragment.accountactivity

import app.accountactivity.AllAccountActivityLoader
import app.accountactivity.TransactionsViewModel
import app.accountactivity.loading
import app.accountactivity.markClaimPaid
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import app.ui.requireBaseActivityFragment as baseActivity
import databinding.FragmentMarkAsPaidBinding
import app.dialog.AlertDialogFragment
import accountactivity.MarkAsPaidFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.support.ViewHelpers

class MarkAsPaidFragment : Fragment() {
    private var binding: FragmentMarkAsPaidBinding? = null

    private val itemsViewModel: MarkAsPaidFragmentArgs by navArgs()
    private val markAsPaidViewModel: TransactionsViewModel by viewModel()
    private val accountActivityViewModel: AllAccountActivityLoader by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.account_activity_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMarkAsPaidBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each choice carries a Boolean as its additional info: yes is true and no is false.
        binding?.selectableView?.setElements(listOf(
            GridSelectableView.SelectableValue(getString(R.string.mark_as_paid_confirm_yes),true),
            GridSelectableView.SelectableValue(getString(R.string.mark_as_paid_confirm_no),false)))
        binding?.selectableView?.setOnItemSelectedListener {
            it.additionalInfo.let {
                // Only a value of exactly true starts the request, and any other value goes back
                // without marking anything.
                if (it == true) {
                    markAsPaidViewModel.markClaimPaid(itemsViewModel.accountActivityItems)
                } else {
                    baseActivity().onBackPressed()
                }
            }
        }
        // Callbacks run against the base activity: the spinner is shown on start and hidden on
        // finish, success is handled below, and an error is both shown to the user and logged with
        // this fragment as the tag.
        markAsPaidViewModel.loading.observe(
            viewLifecycleOwner,
            onStart = baseActivity()::showSpinner,
            onFinish = baseActivity()::hideSpinner,
            onSuccess = {
                if (it == true) {
                    // The reload goes to the graph-scoped loader rather than this screen's own
                    // view model, so the loader remains after this fragment is popped.
                    accountActivityViewModel.load(true)
                    // Clear the item value and notify its bindings
                    accountActivityViewModel.pagingData.value?.let { poo -> poo.itemValue = null; poo.notifyPropertyChanged(4) }
                    baseActivity().onBackPressed()
                } else {
                    // A success value that is false or null opens a one-button dialog whose
                    // listener does nothing, so the user stays on this screen and can choose
                    // again.
                    baseActivity().showDialog(
                        AlertDialogFragment.newInstance(getString(R.string.mark_as_paid_error_message), getString(R.string.mark_as_paid_error_title), arrayOf(getString(R.string.ok)), listener = {})
                    )
                }
            },
            onError = {
                baseActivity().showError(it)
                ViewHelpers.log(this@MarkAsPaidFragment, "Error mark as paid: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Clearing the binding frees the view hierarchy, while the view models remain with their
        // owners.
        binding = null
        super.onDestroyView()
    }
}
