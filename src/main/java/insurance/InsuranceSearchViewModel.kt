package insurance

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.ServiceViewModel
import com.zenrador.fismobile.api.ApiInsuranceCarrier
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.InsuranceService
import com.zenrador.fismobile.api.ParticipantService

/**
 * The insurance carrier flow: the carriers and their plans, searched first by carrier name and
 * then by plan, and saving the plan picked as the participant's insurance.
 */
class InsuranceSearchViewModel(
    val insuranceService: InsuranceService,
    val participantService: ParticipantService,
    application: Application
) : ServiceViewModel(application) {

    enum class SearchMode {
        SEARCH_CARRIER_NAME,
        SEARCH_INSURANCE
    }

    @JvmField var searchMode = SearchMode.SEARCH_CARRIER_NAME

    @JvmField val searchText = ObservableField<String>()
    val searchQuery: ObservableField<String> get() = searchText

    /** The plans of every carrier, by carrier name. */
    @JvmField val groupedCarriers = ObservableField<Map<String, List<ApiInsuranceCarrier>>>()

    /** The carrier whose plans are listed. */
    @JvmField val selectedCarrierName = ObservableField<String>()

    /** The plan picked. */
    @JvmField val selectedCarrier = ObservableField<ApiInsuranceCarrier>()

    /** The label of the button back, a string resource, and the destination it returns to. */
    var selectedOption: Pair<Int, Int>? = null

    @JvmField val emptyState = ObservableBoolean(false)

    val searchRequest = createLiveData<Map<String, List<ApiInsuranceCarrier>>>()

    /** Saves [selectedCarrier] as the participant's insurance; [submitRequest] is the same request. */
    @JvmField val confirmRequest = createLiveData<ApiParticipant>()
    val submitRequest get() = confirmRequest

    init {
        searchRequest.load(viewModelScope) {
            insuranceService.searchInsurances()
                .groupBy { it.carrierName ?: "" }
                .toSortedMap()
                .also { groupedCarriers.set(it) }
        }
    }
}
