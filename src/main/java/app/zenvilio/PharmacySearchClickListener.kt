/*
 * Handles clicks on the pharmacy name search screen in one of two modes fixed at construction. The
 * picker mode shows distances from a string array resource and preselects the view model's current
 * radius, or "10" when none is set. The other mode writes the pharmacy attached to the clicked
 * view to the shared view model, then navigates back.
 */
package app.zenvilio

import analytics.events.AnalyticsEvents
import analytics.events.RangeEvent
import android.view.View
import app.observers.DispatchingObserver
import app.ui.requireBaseActivityFragment
import app.ui.support.showSingleChoiceDialog
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import app.quanotix.detail.QuanoTixItem as ProviderListItem


/**
 *  action = 0 opens the radius picker, otherwise the clicked pharmacy is selected
 */
class PharmacySearchClickListener(
    val fragment: PharmacyNameSearchFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val distances = fragment.resources.getStringArray(R.array.distance_list)
                val distances1 = distances.asList()
                val showSingleChoiceDialog = fragment.showSingleChoiceDialog(
                    R.string.medicine_cabinet_radius,
                    R.string.medicine_cabinet_radius_template,
                    distances1,
                    fragment.searchViewModel().radius.get() ?: "10"
                )
                // The observer is bound to viewLifecycleOwner, so it follows the view's lifecycle
                // rather than the fragment's.
                showSingleChoiceDialog.selection().observe(fragment.viewLifecycleOwner, DispatchingObserver(fragment))
            }
            else -> {
                // The cast is unchecked, so the clicked view's tag must hold the item or this
                // throws.
                val providerListItem = v.tag as ProviderListItem
                // Longitude is passed before latitude, the third argument is null, and the current
                // analytics session is attached.
                fragment.requireBaseActivityFragment().analyticsService().logEvent(
                    AnalyticsEvents.PHARMACY_CHANGED, RangeEvent(
                        (providerListItem.longitude.get()), (providerListItem.latitude.get()), null,
                        fragment.requireBaseActivityFragment().analyticsService().session.current()
                    )
                )
                // The selection is stored before going back, so it is already set when the back
                // navigation runs.
                fragment.zenviLioViewModel().selectedPharmacy.set(providerListItem)
                fragment.requireBaseActivityFragment().onBackPressed()
            }
        }
    }
}
