/*
 * Shows the savings for a prescription opportunity given in the navigation arguments. The
 * opportunity is reloaded on every resume and the screen is redrawn whenever the view model's
 * observable state changes. onResume starts the load with a PrescriptionSavingsLoader built from
 * the view model and the argument. The observer set up in onViewCreated maps the saving option to
 * a header string, pushes the state into the binding and reattaches the phone tap handlers. Every
 * call action goes through dialPharmacy, which logs an analytics event and opens the dialer with
 * the pharmacy number.
 */
package com.zenrador.fismobile.fragment.prescription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import analytics.events.AnalyticsEvents
import analytics.events.PharmacyCallEvent
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption
import databinding.FragmentPrescriptionSavingsBinding
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import prescription.PrescriptionSavingsFragmentArgs
import savings.PrescriptionSavingsLoader
import savings.PrescriptionSavingsUiState
import savings.PrescriptionSavingsViewModel
import app.ui.getThemeColor
import app.ui.requireBaseActivityFragment

class PrescriptionSavingsFragment : Fragment() {

    private var binding: FragmentPrescriptionSavingsBinding? = null
    /**
     * Supplies prescriptionSaving, which is handed to the loader on each resume.
     */
    private val navArgs by navArgs<PrescriptionSavingsFragmentArgs>()
    val savingsViewModel : PrescriptionSavingsViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Load the prescription opportunity each time we view the screen
        val toBeLoaded = savingsViewModel.opportunity
        // The load runs in the view model's coroutine scope, so it is tied to the view model's
        // lifetime rather than this view. Because onResume fires every time the screen comes back
        // to the foreground, the data is fetched again each time.
        toBeLoaded.load(
                savingsViewModel.viewModelScope,
                PrescriptionSavingsLoader(savingsViewModel, navArgs.prescriptionSaving))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // text for banner
        val helpfulHint = getString(R.string.helpful_hint)
        val hint = getString(R.string.prescription_savings_hint)

        val colorSecondary = getThemeColor(R.color.secondary)
        val bannerText = SpannableString("$helpfulHint $hint")
        // Only characters 0 until helpfulHint.length get the secondary color, and the space and
        // hint text keep the default. For example, a 12-character label colors indices 0 to 11.
        bannerText.setSpan(ForegroundColorSpan(colorSecondary), 0, helpfulHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.let {
            it.hintText.text = bannerText
            // The opportunity is read at tap time, so the button dials the pharmacy from the
            // latest state, or passes null if no state has arrived yet.
            it.callPharmacyButton.setOnClickListener { dialPharmacy(savingsViewModel.opportunity.value?.pharmacy) }
        }

        savingsViewModel.opportunity.observe(
                viewLifecycleOwner,
                { opportunityWithPharmacy: PrescriptionSavingsUiState? ->

                    // set the card savings header text
                    val savingsType = opportunityWithPharmacy?.option ?: PrescriptionSavingOption.UNKNOWN
                    // Maps each known option to a header string, with null for UNKNOWN, which also
                    // covers a null state. Any option not listed here throws
                    // IllegalArgumentException inside the observer.
                    val savingsHeaderTextResId = when (savingsType) {
                        PrescriptionSavingOption.UNKNOWN -> {
                            null
                        }
                        PrescriptionSavingOption.CARD -> {
                            R.string.prescription_savings_use_card
                        }
                        PrescriptionSavingOption.CARD_AND_PHARMACIES -> {
                            R.string.prescription_savings_use_card_pharmacy
                        }
                        PrescriptionSavingOption.CARD_AND_GENERIC -> {
                            R.string.prescription_savings_use_card_generic
                        }
                        PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES -> {
                            R.string.prescription_savings_use_card_generic_pharmacy
                        }
                        else -> {
                            throw IllegalArgumentException("Unknown savings option")
                        }
                    }
                    // The header is hidden when there is no string and shown with the mapped text
                    // otherwise.
                    binding?.savingsHeader?.visibility =
                        if (savingsHeaderTextResId == null) View.GONE else View.VISIBLE
                    savingsHeaderTextResId?.let{
                        binding?.savingsHeader?.setText(it)
                    }

                    // A null state leaves the previous binding values in place.
                    // executePendingBindings applies the new state right away instead of on the
                    // next frame.
                    if(opportunityWithPharmacy != null)  {
                        binding?.uiState = opportunityWithPharmacy
                        binding?.executePendingBindings()
                    }

                    // Reattached on every emission so each listener captures the newest state. The
                    // first table dials currentPharmacy and the second dials pharmacy.
                    binding?.firstPharmacyTable?.pharmacyPhoneEt?.setOnClickListener { dialPharmacy(opportunityWithPharmacy?.currentPharmacy) }
                    binding?.secondPharmacyTable?.pharmacyPhoneEt?.setOnClickListener { dialPharmacy(opportunityWithPharmacy?.pharmacy) }
                },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                { ex: ApiException ->
                    requireBaseActivityFragment().showError(ex)
                    // The error is shown to the user and then logged, and the last successful
                    // state stays bound.
                    logError("Error loading participant for prescription savings: $ex")
                }
        )
    }

    override fun onDestroyView() {
        // Releases the view hierarchy while the fragment instance may still exist, so the
        // observer's safe calls become no-ops.
        binding = null
        super.onDestroyView()
    }

    /**
     * Logs a call event with the current opportunity's drug id and value plus the pharmacy's
     * coordinates and phone. It then opens the dialer with the number prefilled. ACTION_DIAL lets
     * the user place the call, so this screen does not start the call itself.
     */
    private fun dialPharmacy(pharmacy: PrescriptionPharmacy?) {
        val pharmacyPhoneNumber = pharmacy?.phone
        //analytics
        requireBaseActivityFragment().analytics().trackInputEvent(
                AnalyticsEvents.INSURANCE_PLAN_SEARCHED, PharmacyCallEvent(
                        searchedDrug = savingsViewModel.opportunity.value?.drug?.id,
                        identifiedValue = savingsViewModel.opportunity.value?.value,
                        longitude = pharmacy?.longitude,
                        latitude = pharmacy?.latitude,
                        phoneNumber = pharmacyPhoneNumber)
                )

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$pharmacyPhoneNumber")
        startActivity(callIntent)
    }

    companion object {

        const val DEFAULT_ZERO = 0

    }

}
