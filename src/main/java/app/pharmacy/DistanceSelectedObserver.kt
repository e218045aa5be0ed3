package app.pharmacy

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment

/**
 * Takes the distance picked in the distance dialog of the pharmacy search (the dialog hands on the
 * preselected distance as soon as it is observed); the search button searches with it.
 */
class DistanceSelectedObserver(private val fragment: PharmacySearchFragment) : Observer<Pair<String, String>?> {
    override fun onChanged(value: Pair<String, String>?) {
        value?.let { fragment.searchViewModel.distanceField.set(it.first) }
    }
}
