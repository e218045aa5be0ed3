package app.pharmacy

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment

/**
 * Takes the distance picked in the distance dialog of the pharmacy search and searches with it.
 */
class DistanceSelectedObserver(private val fragment: PharmacySearchFragment) : Observer<Pair<String, String>?> {
    override fun onChanged(value: Pair<String, String>?) {
        value?.let { fragment.searchViewModel.distanceField.set(it.first) }
        fragment.searchViewModel.search()
    }
}
