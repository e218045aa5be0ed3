/*
 * Shows the user's cards in a grid backed by a view model shared with the activity, and routes its
 * requests to the spinner, error display and dialogs. onCreate starts a refresh, and onViewCreated
 * sets up the list and the observers. The cardsRequest result is sorted, wrapped and posted into
 * cards, which is observed with a DispatchingObserver. Success of the dependent-card or activation
 * request triggers another refresh. Card details expand the matching item in place.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.cards.CardStatusComparator
import app.cards.CardsAdapter
import com.bpc.fismobile.R
import app.databinding.CardsBinding
import app.observers.DispatchingObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.service.AccessRightChecker
import app.ui.support.logError
import app.ui.support.showDialogWithButtons
import app.ui.support.showMessageDialog
import app.ui.support.toBundle
import app.ui.LoadableRequest
import app.ui.SymmetricSpacingItemDecoration
import app.ui.hide
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import viewmodel.BillingViewModel
import viewmodel.CardItemViewModel

class CardsFragment : Fragment(R.layout.fragment_cards) {
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Set only between onViewCreated and onDestroyView, so callbacks reach views through safe
     * calls.
     */
    @JvmField var binding: CardsBinding? = null

    private val cardsViewModel: BillingViewModel by sharedViewModel()
    /**
     * Resolved lazily; the value is first read when the adapter is built.
     */
    private val cardsServiceLazy = inject<AccessRightChecker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardsBinding = CardsBinding.bind(view).also { binding = it }
        with(cardsBinding.cardsList) {
            adapter = CardsAdapter(cardsViewModel, cardsServiceLazy.value)
            val spanCount = resources.getInteger(R.integer.cards_col_count)
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            val spacing = resources.getDimension(R.dimen.margin).toInt()
            // A single column gets doubled vertical gaps, e.g. a margin of 16 px gives 32 px with
            // one column and 16 px otherwise.
            val verticalSpacing = if (spanCount == 1) spacing * 2 else spacing

            addItemDecoration(SymmetricSpacingItemDecoration(spacing, verticalSpacing))
        }
        with(cardsViewModel) {
            cards.observe(viewLifecycleOwner, DispatchingObserver(this@CardsFragment))
            // A null result counts as empty. Each card is wrapped with no details and not expanded
            // before being posted to cards.
            cardsRequest.observe(
                viewLifecycleOwner,
                onData = { cards ->
                    cards.orEmpty().sortedWith(CardStatusComparator()).map { CardItemViewModel(it, null, false) }
                        .let(this@with.cards::postValue)
                },
                onStart = {
                    requireBaseActivityFragment().showSpinner()
                    // Content stays hidden while the cards are loading
                    binding?.messageText?.hide()
                    binding?.cardsList?.hide()
                },
                onDone = { requireBaseActivityFragment().hideSpinner() },
                onError = {
                    requireBaseActivityFragment().showError(it)
                    logError("Error loading cards: $it")
                }
            )
            // Both requests reload the whole list on success rather than patching single items.
            observeWithErrors(dependentCardRequest) { refresh() }
            observeWithErrors(activateCardRequest) { refresh() }
            observeWithErrors(
                pinsRequest,
                onData = { pin ->
                    showMessageDialog(getString(R.string.card_view_pin_title), pin.orEmpty())
                }
            )
            // Does nothing if cards is not loaded yet or no item has the same proxyNumber.
            // Otherwise it mutates the item and redraws only its row.
            observeWithErrors(cardDetailsRequest) { details ->
                if (details != null) {
                    cardsViewModel.cards.value?.let { items ->
                        val position = items.indexOfFirst { item -> item.card.proxyNumber == details.proxyNumber }
                        if (position >= 0) {
                            val item = items[position]
                            item.details = details
                            item.expanded = true
                            binding?.cardsList?.adapter?.notifyItemChanged(position)
                        }
                    }
                }
            }

            itemSelected.observe(viewLifecycleOwner, { loadPin(it) })
            loadDependentDetails.observe(viewLifecycleOwner, { loadDependentCard(it) })
            // Button index 0 is "later", and any other index activates the card.
            displayPinConfirmationDialog.observe(viewLifecycleOwner, { vm ->
                showDialogWithButtons(
                    null,
                    R.string.card_activate_card,
                    intArrayOf(R.string.later, R.string.activate)
                ) { position ->
                    if (position != 0) {
                        cardsViewModel.activateCard(vm)
                    }
                }
            })
            // The item is passed under its class name as the bundle key.
            reportProblem.observe(viewLifecycleOwner, { item ->
                navigateIfNotCurrent(R.id.report_lost_stolen_fragment,
                    (CardItemViewModel::class.java.name to item)
                        .toBundle())
            })
        }
    }

    /**
     * Uses the same spinner and error handling for each request. The bound references call
     * requireBaseActivityFragment() once, while this method runs, not on each event.
     */
    private fun <T> observeWithErrors(request: LoadableRequest<T>, onData: (T) -> Unit) {
        request.observe(
            viewLifecycleOwner,
            onData = onData,
            onStart = requireBaseActivityFragment()::showSpinner,
            onDone = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().showError(it)
                logError("Request error: $it")
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when only the view is recreated.
        cardsViewModel.refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
