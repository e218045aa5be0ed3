package app.quanotix.views

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.messages.ClickActionListener
import com.zenrador.fismobile.model.quanotix.Location

/**
 * The lists inside the find-care tiles.
 */
class QuanoTixViews private constructor() {

    /** The locations of a provider: each row shows the address and the phones of one location. */
    class LocationsAdapter(
        private val onLocationClicked: (Location) -> Unit,
        private val onPhoneClicked: (String) -> Unit
    ) : RecyclerView.Adapter<LocationViewHolder>() {

        var locations: List<Location> = emptyList()

        override fun getItemCount() = locations.size

        override fun getItemViewType(position: Int) = LocationViewHolder.VIEW_TYPE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LocationViewHolder(LinearLayout(parent.context))

        override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
            holder.bind(locations[position], onLocationClicked, onPhoneClicked)
        }
    }

    class LocationViewHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        private val addressView = TextView(row.context)
        private val phonesView = RecyclerView(row.context).apply { layoutManager = LinearLayoutManager(row.context) }

        init {
            row.orientation = LinearLayout.VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(addressView)
            row.addView(phonesView)
        }

        fun bind(location: Location, onLocationClicked: (Location) -> Unit, onPhoneClicked: (String) -> Unit) {
            addressView.text = location.Address
            row.setOnClickListener(ClickActionListener(location, onLocationClicked))
            phonesView.adapter = PhonesAdapter(onPhoneClicked).apply { phones = location.PhoneNumbers.map { it.Phone } }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
