/*
 * Ends the statement delivery flow with a confirmation whose wording depends on the chosen
 * delivery type. The StatementViewModel is scoped to the statement_delivery_graph back stack entry
 * and is shared with the earlier screens of that flow. It is bound into the layout, and its events
 * are forwarded to DispatchingObserver. Pressing back does not return into the flow. It goes to
 * the home screen, either by popping back to an existing home entry or by navigating to it.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import databinding.FragmentStatementDeliveryConfirmationBinding as StatementDeliveryConfirmationBinding
import app.observers.DispatchingObserver
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.support.ViewHelpers
import app.viewmodel.opportunity.StatementViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.statement.StatementDeliveryType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StatementDeliveryConfirmation : Fragment() {
    private val viewModel: StatementViewModel by sharedViewModel(from = { ViewHelpers.findNavController(this).getBackStackEntry(R.id.statement_delivery_graph) })

    private var binding: StatementDeliveryConfirmationBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navigateToHome()
            }
        }
        return DataBindingUtil.inflate<StatementDeliveryConfirmationBinding>(inflater,
                R.layout.fragment_statement_delivery_confirmation, container, false).also {
            binding = it
            // The view model is bound so that layout expressions can read from it directly.
            it.setViewModel(viewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ELECTRONIC selects the electronic wording. Any other type, null included, selects the
        // mail wording, which fills the placeholder of the outer message string.
        binding?.messageText?.text = getString(R.string.statement_delivery_confirmation_message, getString(
            when (viewModel.deliveryType) {
                StatementDeliveryType.ELECTRONIC -> R.string.statement_delivery_confirmation_message_electronic
                else -> R.string.statement_delivery_confirmation_message_mail
            }))

        // The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // It removes itself before navigating, so it runs at most once per view.
        requireBaseActivityFragment(this)
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    remove()
                    navigateToHome()
                }
            })
        viewModel.events.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun onDestroyView() {
        binding = null
        // The callback is removed along with the binding so that it does not outlive the view.
        backPressedCallback?.remove()
        super.onDestroyView()
    }

    /** Leaves for the home screen (DispatchingObserver, kind 15). */
    fun navigateHome() = navigateToHome()

    private fun navigateToHome() {
        val navController = NavHostFragment.findNavController(this@StatementDeliveryConfirmation)
        // Popping non-inclusively leaves the existing home entry on top and drops everything above
        // it, which avoids stacking a second home screen. When home is not in the back stack, it
        // navigates there, unless home is already the current destination.
        if (requireBaseActivityFragment(this@StatementDeliveryConfirmation).isInBackStack(R.id.home_fragment)) {
            navController.popBackStack(R.id.home_fragment, false)
        } else {
            navigateIfNotCurrent(R.id.home_fragment)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
