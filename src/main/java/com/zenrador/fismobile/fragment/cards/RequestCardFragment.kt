/*
 * Shows the accounts available for a card request in a selectable grid, with a loading spinner.
 * The binding lives from onCreateView to onDestroyView, and the callbacks registered in
 * onViewCreated reach views only through it. Accounts come from a fragment-scoped loader, while
 * the request-card view model is shared through the activity's store.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentRequestCardBinding as RequestCardFragmentBinding
import app.ui.support.requireNonNullReceiverAlt
import app.ui2.ScreenClickListener
import app.ui.requireBaseActivityFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView

class RequestCardFragment : Fragment() {

    private var binding: RequestCardFragmentBinding? = null
    private val accountsLoader by lazy {
        RequestCardAccountsProvider(this)()
    }

    val viewModel by lazy {
        RequestCardViewModelProvider(this, ActivityStoreProvider(this))()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RequestCardFragmentBinding>(inflater, R.layout.fragment_request_card, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.accountsGrid?.setOnSelectItemListener(ScreenClickListener(this))

        // The four callbacks fill the grid with accounts, show the spinner while hiding the grid,
        // hide the spinner, and report an error; tying them to viewLifecycleOwner stops delivery
        // once the view is gone.
        accountsLoader.accounts.observe(viewLifecycleOwner, {
            binding?.accountsGrid?.visibility = View.VISIBLE
            // A null list gives an empty grid; each account is labelled by its displayHeader and
            // carries the account itself as the selected value.
            binding?.accountsGrid?.setElements(it.orEmpty().map { acc -> GridSelectableView.SelectableValue(acc.displayHeader, acc )})
        }, {
            binding?.loadingIndicator?.apply {
                visibility = View.VISIBLE
                isRunning = true
                loadingDrawable?.start()
            }
            binding?.accountsGrid?.visibility = View.GONE
        }, {
            binding?.loadingIndicator?.apply {
                visibility = View.GONE
                isRunning = false
                loadingDrawable?.stop()
            }
        }, {
            requireBaseActivityFragment().handleApiException(it)
            requireNonNullReceiverAlt("Error loading accounts")
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0x0
    }
}
