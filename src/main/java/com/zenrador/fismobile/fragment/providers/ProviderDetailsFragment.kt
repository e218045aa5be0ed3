package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.quanotix.detail.QuanoTixViewModel
import app.ui.listeners.AddressActionHandler
import app.ui.listeners.LocationSelectedHandler
import app.ui.listeners.NavigateToAllInsurances
import app.ui.listeners.NavigateToInsuranceCarrierGraph
import app.ui.listeners.ProviderNameHandler
import app.ui.listeners.ScrollToBottomAction
import app.ui.support.showDialogWithButtons
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.quanotix.Location
import databinding.FragmentProviderDetailsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Details of the provider, facility or pharmacy picked on the results screen: its main tile, its
 * locations and the insurances it takes. A phone number opens the dialer; a location offers to copy
 * its address or open it on a map.
 */
class ProviderDetailsFragment : Fragment() {

    /** What can be done with the address of a location. */
    enum class AddressAction {
        COPY,
        OPEN_MAP
    }

    @JvmField
    var binding: FragmentProviderDetailsBinding? = null

    // Shared with the results screen, which puts the picked item in items
    private val providerViewModel: QuanoTixViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProviderDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = providerViewModel.items.get()

        binding?.mainTile?.apply {
            this.item = item
            onPhoneClicked = ProviderNameHandler(this@ProviderDetailsFragment)
            getDirectionsClicked = LocationSelectedHandler(this@ProviderDetailsFragment)
            seeAllLocationsClicked = ScrollToBottomAction(this@ProviderDetailsFragment)
        }
        binding?.insurancesTile?.apply {
            this.item = item
            onAddInsuranceClicked = NavigateToInsuranceCarrierGraph(this@ProviderDetailsFragment)
            onSeeInsurancesClicked = NavigateToAllInsurances(this@ProviderDetailsFragment)
        }
        binding?.locationsTile?.apply {
            this.item = item
            onPhoneClicked = ProviderNameHandler(this@ProviderDetailsFragment)
            onLocationClicked = LocationSelectedHandler(this@ProviderDetailsFragment)
        }
        binding?.homeButton?.setOnClickListener(ScreenClickListener(this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Offers the actions on the address of [location].
         */
        @JvmStatic
        fun onLocationSelected(fragment: ProviderDetailsFragment, location: Location) {
            val actions = AddressAction.values()
            fragment.showDialogWithButtons(
                title = R.string.provider_details_address_title,
                buttons = intArrayOf(R.string.provider_details_copy_address, R.string.provider_details_open_map)
            ) { index ->
                actions.getOrNull(index)?.let { AddressActionHandler(fragment, location).invoke(it) }
            }
        }

        /**
         * Opens the dialer with [phone]; a blank number does nothing.
         */
        @JvmStatic
        fun handleProviderName(fragment: ProviderDetailsFragment, phone: String?) {
            if (phone.isNullOrBlank()) return
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            fragment.startActivity(intent)
        }
    }
}
