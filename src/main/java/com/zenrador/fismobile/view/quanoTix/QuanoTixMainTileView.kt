/*
 * Builds a provider's header as a vertical stack of child views made in code and filled each time
 * item is assigned. The item setter pushes the name and specialties into their views and the
 * selected location's address and phones into theirs, then rebinds the directions button. Phone
 * taps are routed through a MainTilePhoneForwarder bound to this view. The see-all-locations text
 * uses a DispatchingClickListener bound to this view. The see-all-specialties text uses one bound
 * to the categories adapter.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quanotix.detail.QuanoTixItem
import app.quanotix.views.CategoriesAdapter
import app.quanotix.views.MainTilePhoneForwarder
import app.quanotix.views.PhonesAdapter
import app.ui.listeners.DispatchingClickListener
import app.ui.messages.ClickActionListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.quanotix.Location

/**
 * The head of a provider's details: name, specialties, the selected location's address and
 * phones, a button for directions to that location and one that leads to all its locations.
 */
class QuanoTixMainTileView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onPhoneClicked: ((String) -> Unit)? = null
    var getDirectionsClicked: ((Location) -> Unit)? = null
    var seeAllLocationsClicked: (() -> Unit)? = null

    private val nameView = TextView(context)
    private val categoriesAdapter = CategoriesAdapter()
    /**
     * Its visibility is not fixed here; the item setter shows or hides it after each new list of
     * specialties.
     */
    private val seeAllCategoriesView = TextView(context).apply {
        setText(R.string.find_care_see_all_specialties)
        setOnClickListener(DispatchingClickListener(categoriesAdapter))
    }
    private val addressView = TextView(context)
    @Suppress("UNCHECKED_CAST")
    private val phonesAdapter = PhonesAdapter(MainTilePhoneForwarder(this) as (String) -> Unit)
    private val directionsButton = Button(context).apply { setText(R.string.provider_details_open_map) }

    var item: QuanoTixItem? = null
        set(value) {
            field = value
            nameView.text = value?.name?.get()
            categoriesAdapter.items = value?.specialties?.get()
            categoriesAdapter.notifyDataSetChanged()
            // A null list counts as size 0. If maxItems were 3, four specialties would show the
            // link and three would hide it.
            seeAllCategoriesView.visibility = if ((categoriesAdapter.items?.size ?: 0) > categoriesAdapter.maxItems) VISIBLE else GONE
            val location = value?.location?.get()
            addressView.text = location?.Address
            // A null location leaves the phone list null rather than empty, and the adapter is
            // refreshed on the next line either way.
            phonesAdapter.phones = location?.PhoneNumbers?.map { it.Phone }
            phonesAdapter.notifyDataSetChanged()
            // Each assignment replaces the previous listener. A null item passes null, which
            // clears it, while any other item gets a ClickActionListener holding the item and this
            // view.
            directionsButton.setOnClickListener(value?.let { ClickActionListener(it, this) })
        }

    /**
     * Children appear in the order added here: name, specialties list, see-all link, address,
     * phones, directions button, see-all-locations text.
     */
    init {
        orientation = VERTICAL
        addView(nameView)
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoriesAdapter
        })
        addView(seeAllCategoriesView)
        addView(addressView)
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = phonesAdapter
        })
        addView(directionsButton)
        addView(TextView(context).apply {
            setText(R.string.find_care_see_all_locations)
            setOnClickListener(DispatchingClickListener(this@QuanoTixMainTileView))
        })
    }
}
