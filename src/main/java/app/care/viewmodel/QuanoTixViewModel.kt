package app.care.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.QuanoTixItem
import app.quanotix.detail.ServiceViewModel
import app.service.LocationFinder
import app.ui.FieldValidationState
import app.ui.TrackedFlag
import app.ui.ValidationRules
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.QuanoTixService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.fragment.care.QuanoTixFragment

class QuanoTixViewModel(
    application: Application,
    val quanoTixService: QuanoTixService,
    val participantService: ParticipantService,
    val locationProvider: LocationFinder
) : ServiceViewModel(application) {

    val searchText = ObservableField("")
    @JvmField var selectedLocation = ObservableField<Pair<String, String>>()

    val providerResults = createMutableLiveData<ProviderDistanceResult>()
    val formFields = TrackedFlag<Map<String, String>>()
    val providerCosts = createMutableLiveData<Pair<ProviderDistanceResult, CostEstimate?>>()
    val participant = createLiveData<ApiParticipant>()
    @JvmField val searchType = ObservableField<QuanoTixFragment.SearchType>()
    val formValidator = FieldValidationState<String>(
        mutableListOf(ValidationRules.notBlankRule(), ValidationRules.zipRule()), null, null)
    @JvmField val distance = ObservableField("10")

    var distanceInput = ObservableField("10")

    @JvmField val loading = ObservableBoolean(false)

    /** The distance picked in the distance dialog of the form: the same field as [distanceInput]. */
    @JvmField val radiusInput: ObservableField<String> = distanceInput

    /** The distance filter of the results: the same field as [distance]. */
    @JvmField val searchFilter: ObservableField<String> = distance

    /** The distance entered in the form, which clearing the filter goes back to. */
    @JvmField val defaultSearchFilter: ObservableField<String> = distanceInput

    /** The specialty or procedure picked in the care type search: the same field as [selectedLocation]. */
    val selectedItem: ObservableField<Pair<String, String>> get() = selectedLocation

    data class ProviderDistanceResult(val providers: List<QuanoTixItem>,
                                                 val minDistance: Int,
                                                 val maxDistance: Int,
                                                 val zipCode: String) {
        /** The providers found, for the adapters. */
        @JvmField val items: List<QuanoTixItem> = providers

        /** The distance searched first, as the user chose it. */
        val requiredDistance: Int get() = minDistance

        /** The distance the results were found at; larger than [requiredDistance] when widened. */
        val actualDistance: Int get() = maxDistance

        val requiredZip: String get() = zipCode
    }

    data class CostEstimate(@JvmField val minValue: Double,
                            @JvmField val medianValue: Double,
                            @JvmField val maxValue: Double)

    /**
     * False when distance is unset, equals "-1", or equals [zip]; true otherwise.
     */
    fun isDistanceChanged(zip: String?): Boolean {
        return distance.get()?.let { it != "-1" && it != zip } ?: false
    }

    init {
        // Mirrors every change of the distance input into [distance].
        distanceInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as? ObservableField<*>)?.let {
                    // Only String values are copied, so distance keeps its last value otherwise;
                    // both fields start at "10".
                    if (it.get() is String) {
                        distance.set(it.get() as String)
                    }
                }
            }
        })
    }

    val searchTextField = object: ObservableField<String>() {
        // Each non-null value launches a loader for the current searchType, so searchType must be
        // set before the text; other types and null only store the text.
        override fun set(text: String?) {
            super.set(text)
            if (text != null) {
                when (searchType.get()) {
                    QuanoTixFragment.SearchType.PROCEDURE -> {
                        formFields.launch(viewModelScope, QuanoTixProceduresLoader(text, this@QuanoTixViewModel))
                    }
                    QuanoTixFragment.SearchType.SPECIALIST -> {
                        formFields.launch(viewModelScope, QuanoTixSpecialitiesLoader(text, this@QuanoTixViewModel))
                    }
                    else -> {

                    }
                }
            }
        }
    }

    @JvmField val costEstimate = ObservableField<CostEstimate>()

    /** Runs the search again, with the distance filter set on the results. */
    fun refresh() = search()

    fun search() {
        // Fields are marked touched before the check, so they stay marked even when the search
        // does not run.
        formValidator.markTouched()

        val type = searchType.get()

        // Specialist and procedure searches need a selected item before they can run.
        var speciality = false

        if (type == QuanoTixFragment.SearchType.SPECIALIST || type == QuanoTixFragment.SearchType.PROCEDURE) {
            // Blocks the search when the selection is missing or its second value is blank.
            speciality = selectedLocation.get()?.second.isNullOrBlank()
        }

        // Does nothing when validation fails, a required selection is missing, or no search type
        // is set.
        if (formValidator.allPassing() && !speciality && type != null) {
            when (type) {
                QuanoTixFragment.SearchType.URGENT_CARE_FACILITY -> {
                    // Urgent care results go to providerResults; the other searches go to
                    // providerCosts.
                    providerResults.load(viewModelScope, FindLocationsCoroutine(this))
                }
                QuanoTixFragment.SearchType.SPECIALIST,
                QuanoTixFragment.SearchType.PROCEDURE,
                QuanoTixFragment.SearchType.PRIMARY_CARE_PROVIDER -> {
                    providerCosts.load(viewModelScope, FindProvidersCoroutine(this))
                }
                else -> {}
            }
        }
    }
}
