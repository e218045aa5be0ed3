/*
 * Asks the user to confirm a card request for the account held in the activity-shared
 * RequestCardViewModel. The subtitle names that account's display header. Two options, yes (value
 * true) and no (value false), go into the grid. Selecting one is passed to a ScreenClickListener
 * built with this fragment. The binding lives only between view creation and destruction.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import requestcard.RequestCardViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import app.ui2.ScreenClickListener
import databinding.FragmentRequestCardConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RequestCardConfirmFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shared with the activity, so the account chosen on an earlier screen of the same flow is
     * visible here.
     */
    private val viewModelLazy = sharedViewModel<RequestCardViewModel>()

    val viewModel: RequestCardViewModel get() = viewModelLazy.value
    private var binding: FragmentRequestCardConfirmBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view itself, hence false.
        binding = FragmentRequestCardConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedAccount = viewModel.account

        binding?.subtitleLayout?.setSubtitle(
            getString(R.string.request_card_confirm_message, selectedAccount?.displayHeader)
        )

        binding?.confirmOptions?.setElements(
            listOf(
                GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_yes), true),
                GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_no), false)
            )
        )

        binding?.confirmOptions?.setOnSelectItemListener(ScreenClickListener(this))
    }

    override fun onDestroyView() {
        // This clears the binding so the destroyed view is not held while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
