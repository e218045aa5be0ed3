package app.viewmodel.drug

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.service.LocationFinder
import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.DrugsService
import com.zenrador.fismobile.api.ParticipantService

/**
 * The drug price search, shared by the screens of the drug search graph and, for picking a drug,
 * of the medicine cabinet: the drug searched by name, the drug picked, the ZIP code and the prices
 * found at pharmacies near it.
 */
class DrugsViewModel(
    val drugsService: DrugsService,
    val participantService: ParticipantService,
    val locationFinder: LocationFinder
) : BaseViewModel() {

    @JvmField val title = ObservableField<String>()
    @JvmField val prompt = ObservableField<String>()
    @JvmField val searchText = ObservableField<String>()

    /** The text of the search field: the same field as [searchText]. */
    @JvmField val searchQuery: ObservableField<String> = searchText

    /** Run when a drug of the search results is picked; null on the drug search graph. */
    @JvmField var addClickListener: View.OnClickListener? = null

    /** Run by the search field of the screens that only pick a drug. */
    @JvmField var onSearchClick: (() -> Unit)? = null

    /** The drugs found for a name, with the name they were searched for. */
    val drugsOfType = createLiveData<Pair<String, List<ApiDrug>>>()

    /** The name to search for; each name set starts its search. */
    val drugType = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            if (value != null) {
                drugsOfType.load(viewModelScope) { searchDrugsByNameCoroutine(value) }
            }
        }
    }

    /** The group of drugs picked in the search results: the name and its strengths and packages. */
    var drug: Pair<String, List<ApiDrug>>? = null

    @JvmField val selectedDrug = ObservableField<ApiDrug>()

    val zipCode = MutableLiveData<String>()

    /** The prices of the selected drug near the ZIP code; null when no pharmacy has a price. */
    val drugPrices = createLiveData<List<PharmacyCopay>?>()

    val participant = createLiveData<ApiParticipant>()

    fun searchPrices() {
        drugPrices.load(viewModelScope) { searchDrugPricingCoroutine() }
    }

    fun loadParticipant() {
        participant.load(viewModelScope) { getParticipantCoroutine() }
    }

    /** Fills in the ZIP code of the device's location, when it is known. */
    fun requestZipCode() {
        if (locationFinder.hasLocationPermission()) {
            locationFinder.requestPostalCode { zipCode.postValue(it) }
        }
    }
}
