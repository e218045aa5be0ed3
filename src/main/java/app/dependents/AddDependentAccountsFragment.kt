/*
 * Lets the user choose which accounts a dependent can use. Subclasses supply the accounts and
 * dependent-editor view models. onCreateView inflates the data-bound layout and binds it to the
 * editor. onViewCreated then sets up the account list, the submit button, the card section's
 * visibility, and two observers that show the spinner, errors or results. Each selection change in
 * the list goes to updateRadioButtons, which turns the card options on or off from the selected
 * accounts. The binding exists only between onCreateView and onDestroyView, so every access uses a
 * null-safe call.
 */
package app.dependents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.activityowner.AccountSelectionAdapter
import databinding.FragmentAddDependentAccountsBinding
import app.ui.support.loggerDebug
import app.profile.viewmodel.DependentEditorViewModel
import app.profile.viewmodel.ParticipantAccountsViewModel
import app.profile.viewmodel.ProfileViewModel
import app.ui.Selectable
import app.ui.requireBaseActivityFragment
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.user.AccessRight
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class AddDependentAccountsFragment : Fragment() {

    /**
     * Shared with the host activity through Koin, so access rights come from the same profile
     * state that other screens read.
     */
    private val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep a
     * destroyed view hierarchy.
     */
    var binding: FragmentAddDependentAccountsBinding? = null

    /**
     * Receives each successful result from dependentState.submitResult; the subclass decides what
     * happens next.
     */
    abstract fun onAccountSelected(accountNumber: String)

    abstract val accountViewModel: ParticipantAccountsViewModel
    abstract val dependentState: DependentEditorViewModel

    val dependentEditorViewModel: DependentEditorViewModel get() = dependentState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentAddDependentAccountsBinding>(
            inflater,
            R.layout.fragment_add_dependent_accounts,
            container,
            false
        )
        dataBinding.viewModel = dependentState
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.accountsList?.layoutManager = LinearLayoutManager(context)
        // Every selection change in the list re-checks card eligibility.
        binding?.accountsList?.adapter = AccountSelectionAdapter { updateRadioButtons() }
        binding?.submitButton?.setOnClickListener(ScreenClickListener(this))
        // Without the CreateDependentCard right, the card section is removed from the layout
        // rather than just disabled.
        val hasCreateDependentCard = viewModel.accessRights.hasRight(AccessRight.CreateDependentCard)
        if (hasCreateDependentCard) {
            binding?.cardSection?.visibility = View.VISIBLE
        } else {
            binding?.cardSection?.visibility = View.GONE
        }
        // Successful results go to onAccountSelected, and the spinner is shown and hidden around
        // loading. Errors are shown to the user and logged.
        dependentState.submitResult.observe(
            viewLifecycleOwner,
            ::onAccountSelected,
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                loggerDebug { "Error while loading user: $it" }
            }
        )

        accountViewModel.accounts
            .observe(
                viewLifecycleOwner,
                {
                    getAccountListAdapter()?.let { adapter ->
                        adapter.accounts =
                            (it ?: listOf()).map { Selectable(it, it.isSelectableByDependent) }
                        adapter.notifyDataSetChanged()
                    }
                    // This runs even if there is no adapter; in that case the card options end up
                    // disabled.
                    updateRadioButtons()
                },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                { e ->
                    requireBaseActivityFragment().showError(e)
                    loggerDebug { "Error while loading user: $e" }
                }
            )

    }

    // Card options are only available when a selected account is card eligible
    private fun updateRadioButtons() {
        // False when there is no adapter or nothing is selected. For example, two selected
        // accounts with one card eligible gives true.
        val enabled = getAccountListAdapter()?.selectedAccounts?.any { it.cardEligible } ?: false
        binding?.radioButtonB?.isEnabled = enabled
        binding?.radioButtonA?.isEnabled = enabled
        // Whenever the card options are disabled, radioButtonA is forced to be checked.
        if (!enabled) {
            binding?.radioButtonA?.isChecked = true
        }
    }

    /**
     * Returns null when the view is gone or the list holds a different adapter type.
     */
    fun getAccountListAdapter() = binding?.accountsList?.adapter as? AccountSelectionAdapter

    override fun onDestroyView() {
        // Cleared before super, so later null-safe accesses find null instead of stale views.
        binding = null
        super.onDestroyView()
    }
}
