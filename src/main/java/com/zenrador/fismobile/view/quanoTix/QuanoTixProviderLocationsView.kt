/*
 * Lists a provider's locations in a RecyclerView under a fixed title, both added once in init.
 * Assigning item hands its locations to a single adapter and refreshes the whole list. The adapter
 * is built with a LocationClickForwarder and a LocationsPhoneForwarder, each bound to this view
 * and cast to a plain function type.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quanotix.detail.QuanoTixItem
import app.quanotix.views.LocationClickForwarder
import app.quanotix.views.LocationsPhoneForwarder
import app.quanotix.views.QuanoTixViews
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.quanotix.Location

/**
 * Every location of the provider, with its address and phones; a click on a location goes to
 * onLocationClicked and one on a phone to onPhoneClicked.
 */
class QuanoTixProviderLocationsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onPhoneClicked: ((String) -> Unit)? = null
    var onLocationClicked: ((Location) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private val locationsAdapter = QuanoTixViews.LocationsAdapter(
        LocationClickForwarder(this) as (Location) -> Unit,
        LocationsPhoneForwarder(this) as (String) -> Unit
    )

    var item: QuanoTixItem? = null
        set(value) {
            field = value
            // A null item and a null locations list both become an empty list, so the adapter is
            // never given null.
            locationsAdapter.locations = value?.locations ?: emptyList()
            locationsAdapter.notifyDataSetChanged()
        }

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.find_care_locations_title) })
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = locationsAdapter
        })
    }
}
