/*
 * Lets the user search for an insurance carrier and pick one, using the InsuranceSearchViewModel
 * shared across insurance_carrier_graph. Each time the view is created, it resets the search state
 * and stores the button title and return direction from the navigation arguments for later
 * screens. Results from searchRequest are pushed into the list adapter, and the search input's
 * listener is attached once results arrive.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import app.ui2.ScreenClickListener
import databinding.FragmentInsuranceProviderBinding as InsuranceProviderFragmentBinding
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import insurance.InsuranceSearchViewModel
import app.ui.support.logError
import onboarding.OnboardingStep as OnboardingAction
import app.opportunities.InsuranceProviderAdapter
import app.opportunities.InsuranceProviderFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceProviderFragment : BaseOnboardingFragment() {

    private var binding: InsuranceProviderFragmentBinding? = null
    private val navArgs: InsuranceProviderFragmentArgs by navArgs()
    private val viewModel: InsuranceSearchViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    /** [viewModel] under the name the search listener reads it by. */
    val viewModel10: InsuranceSearchViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InsuranceProviderFragmentBinding.inflate(inflater, container, false);
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each view creation because the graph-scoped view model outlives this view and
        // would otherwise keep the previous search and selection.
        viewModel.searchText.set(null)
        viewModel.searchMode = InsuranceSearchViewModel.SearchMode.SEARCH_CARRIER_NAME
        viewModel.selectedCarrierName.set(null)

        // InsuranceProviderSuccessFragment reads this pair and uses first as the string resource
        // id of its button text.
        viewModel.selectedOption = Pair(navArgs.buttonTitle, navArgs.returnDirection)

        //init recycler view
        binding?.resultsList?.layoutManager = LinearLayoutManager(context)
        binding?.resultsList?.adapter = InsuranceProviderAdapter(viewModel)

        viewModel.searchRequest.observe(viewLifecycleOwner, {
            val providerAdapter = binding?.resultsList?.adapter as InsuranceProviderAdapter?
            providerAdapter?.submitGroupedCarriers(it ?: emptyMap())

            //init search
            binding?.searchInput?.setOnSearchListener(InsuranceProviderSearchLambda(this@InsuranceProviderFragment, providerAdapter) as (String) -> Unit)
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
            requireBaseActivityFragment().showError(it)
            logError("Error during looking for drugs: $it")
        })
    }

    override fun onSetupListeners() {
        onboardingNavigator().attachStep(OnboardingAction.AttachInsuranceCarrier, requireOnboardingActivity())
        // The title depends on whether the activity is in onboarding.
        binding?.titleView?.setTitle(getString(if (isActivityOnboarding()) R.string.insurance_provider_onboarding_title else R.string.insurance_provider_title))
        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener(ScreenClickListener(this@InsuranceProviderFragment))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
