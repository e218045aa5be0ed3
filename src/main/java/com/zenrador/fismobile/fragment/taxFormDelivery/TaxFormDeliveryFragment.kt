/*
 * Lets the user choose email or paper delivery for tax forms from a single-selection grid and
 * writes the choice into the view model shared across the tax form graph. onViewCreated fills the
 * grid, subscribes to the navigation, upload and tax-form results, and only then calls
 * loadTaxForms. An upload result refreshes the notification center and opens the confirmation
 * screen. Spinners and errors for both requests go through the base activity.
 */
package com.zenrador.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.events.BaseEvent
import analytics.events.AnalyticsEvents
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.elements
import databinding.FragmentTaxFormDeliveryBinding as TaxFormDeliveryBinding
import app.ui.support.ViewHelpers
import java.util.Locale
import kotlin.math.roundToInt
import app.notificationcenter.NotificationCenterViewModel
import app.observers.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import viewmodel.TaxFormDeliveryViewModel

class TaxFormDeliveryFragment : Fragment() {
    /**
     * Non-null only while the view exists, and the result handlers reach it through binding?.let,
     * so results arriving after onDestroyView leave the grid untouched.
     */
    private var binding: TaxFormDeliveryBinding? = null

    // Scoped to the tax form navigation graph so the delivery screens share it
    val viewModel: TaxFormDeliveryViewModel by sharedViewModel(from = {
        ViewHelpers.findNavController(this).getBackStackEntry(R.id.tax_form_graph)
    })

    private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TaxFormDeliveryBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // getDimension returns pixels as a float, so roundToInt turns the tablet maximum into
            // an int layout width.
            if (resources.getBoolean(R.bool.is_tablet)) {
                it.optionGrid.layoutParams.width = resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                it.optionGrid.invalidate()
            }

            // Only types with a non-null resName become options, so the grid may hold fewer than
            // two entries. Each label is upper-cased in the default locale and carries its type as
            // additionalInfo.
            it.optionGrid.setElements(
                listOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull { entry ->
                    entry.resName?.let { resName ->
                        GridSelectableView.SelectableValue(
                            getString(resName).uppercase(Locale.getDefault()),
                            entry,
                            GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                        )
                    }
                }
            )

            // The cast holds because every grid element was built with a TaxFormType as its
            // additionalInfo.
            it.optionGrid.setOnItemSelectedListener { selectedItem ->
                viewModel.selectedType = selectedItem.additionalInfo as TaxFormType

                requireBaseActivityFragment().navController().apply {
                    navigate(AnalyticsEvents.TAX_FORM_DELIVERY_METHOD_SELECTED, BaseEvent(selectedItem.additionalInfo.toString()))
                }
            }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.uploadRequest.observe(viewLifecycleOwner, {
            notificationCenterViewModel.refresh()
            navigateIfNotCurrent(R.id.tax_form_confirmation)
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
            ViewHelpers.warn(this, "Error uploading tax form delivery method: $it")
            requireBaseActivityFragment().showError(it)
        })
        viewModel.taxFormsRequest.observe(viewLifecycleOwner, {
            // Only a one-element list pre-selects anything. For [PAPER], the PAPER element is
            // checked and selectedType becomes PAPER, while null, empty or two-type results leave
            // the choice to the user.
            if (it?.size == 1) {
                binding?.let { binding ->
                    binding.optionGrid.elements.firstOrNull { elem -> elem.additionalInfo == it.first() }?.also { elem ->
                        binding.optionGrid.setChecked(elem)
                    }
                }

                viewModel.selectedType = it.first()
            }
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
            ViewHelpers.warn(this, "Error while loading tax forms data: $it")
            requireBaseActivityFragment().showError(it)
        })

        // Started only after every observer above is registered.
        viewModel.loadTaxForms()
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
