/*
 * Shows a savings card screen that creates a RenvaVikSavingCardPresenter with a one-column,
 * one-row config and inflates its layout in onCreateView. In onViewCreated, the primary button's
 * visibility follows the user info from DeviceParametersProvider. The same method launches the
 * participant request in the view model's scope and observes it. When a participant arrives, its
 * rxCardId fills the card text and the secondary button gets a ClickDispatcher holding that
 * participant. Loading drives the activity spinner, and errors are shown and logged.
 */
package com.zenrador.fismobile.fragment.renvavik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.ApiParticipant
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.ui.setVisibleIf as visibleIf
import androidx.lifecycle.viewModelScope
import databinding.RenvavikSavingCardFragmentBinding as FragmentGoodbuySavingCardBinding
import app.service.DeviceParametersProvider
import app.renvavik.RenvaVikParticipantFetch
import app.renvavik.RenvaVikViewModel
import app.listeners.ClickDispatcher
import app.ui.support.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import savingcard.RenvaVikApi
import savingcard.RenvaVikSavingCardPresenter
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletObjectsClient

class RenvaVikSavingCardFragment : Fragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    private val config: DeviceParametersProvider by inject()

    private val viewModel: RenvaVikViewModel by viewModel()

    private var presenter: RenvaVikSavingCardPresenter? = null

    /** Saves the savings card to the wallet (ClickDispatcher, case 23). */
    val walletClient: WalletObjectsClient by lazy {
        // The client is built lazily on first access, and requireActivity throws if the fragment
        // is not attached at that moment.
        Wallet.getWalletObjectsClient(requireActivity(), Wallet.WalletOptions.Builder().build())
    }

    private var binding: FragmentGoodbuySavingCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The builder's columns and rows are both set to 1 and then passed to the RenvaVikConfig
        // constructor.
        val configBuilder = RenvaVikApi.RenvaVikConfig.Builder()
        configBuilder.columns = 1
        configBuilder.rows = 1
        val options = RenvaVikApi.RenvaVikConfig(configBuilder)
        presenter =
            RenvaVikSavingCardPresenter(
                requireMainActivity(),
                options
            )
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.renvavik_saving_card_fragment,
                container,
                false
            )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is decided once when the view is created, from the current user info, and is
        // not updated afterwards.
        binding?.primaryButton?.visibleIf(
            config.requireUserInfo().isZenviLioVisible()
        )
        binding?.primaryButton?.setOnClickListener(ScreenClickListener(this))

        // Starts loading the participant data shown on the card
        viewModel.participantRequest.launch(viewModel.viewModelScope, RenvaVikParticipantFetch(viewModel))
        viewModel
            .participantRequest
            .run {
                observe(
                    viewLifecycleOwner,
                    { participant: ApiParticipant? ->
                        participant
                            ?.let {
                                binding?.rxCardIdText?.text =
                                    getString(R.string.goodbuyrxcard_eeid, it.rxCardId.toString())
                                // The listener is replaced on every non-null emission, so clicks
                                // always use the most recently received participant.
                                binding?.secondaryButton?.setOnClickListener(
                                    ClickDispatcher(this@RenvaVikSavingCardFragment, it)
                                )
                            }
                    },
                    requireBaseActivityFragment()::showSpinner,
                    requireBaseActivityFragment()::hideSpinner,
                    { throwable: ApiException ->
                        requireBaseActivityFragment().showError(throwable)
                        this@RenvaVikSavingCardFragment.logError(
                            "Error during loading participant data: $throwable"
                        )
                    }
                )
            }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the destroyed view from being retained, and later
        // binding?. calls do nothing.
        binding = null
        super.onDestroyView()
    }
}
