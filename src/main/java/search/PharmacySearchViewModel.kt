package search

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.care.viewmodel.QuanoTixViewModel
import app.quanotix.detail.QuanoTixItem
import app.quanotix.detail.ServiceViewModel
import app.ui.FieldValidationState
import app.ui.ValidationRules
import com.zenrador.fismobile.api.DrugsService

/**
 * Find a pharmacy: the pharmacies within the chosen distance of a ZIP code.
 */
class PharmacySearchViewModel(
    application: Application,
    val drugsService: DrugsService
) : ServiceViewModel(application) {

    val zipField = FieldValidationState<String>(mutableListOf(ValidationRules.notBlankRule(), ValidationRules.zipRule()), "")

    /** The distance in miles, as picked in the distance dialog. */
    val distanceField = ObservableField(DEFAULT_DISTANCE)
    val distance: ObservableField<String> get() = distanceField
    @JvmField val radiusInput: ObservableField<String> = distanceField

    val searchRequest = createMutableLiveData<QuanoTixViewModel.ProviderDistanceResult>()

    /**
     * Searches around the ZIP code entered; does nothing while it is not a valid ZIP code.
     */
    fun search() {
        zipField.markTouched()
        if (!zipField.allPassing()) return
        val zipCode = zipField.peekValue().orEmpty()
        val distance = distanceField.get()?.toIntOrNull() ?: DEFAULT_DISTANCE.toInt()
        searchRequest.load(viewModelScope) {
            val pharmacies = drugsService.searchPharmacies(zipCode, distance)
                .map { QuanoTixItem.fromPharmacy(getApplication(), it) }
            QuanoTixViewModel.ProviderDistanceResult(pharmacies, distance, distance, zipCode)
        }
    }

    companion object {
        const val DEFAULT_DISTANCE = "10"
    }
}
