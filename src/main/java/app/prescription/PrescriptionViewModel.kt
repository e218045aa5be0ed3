package app.prescription

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.QuanoTixItem
import app.service.EmployeeService
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPharmacy
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.api.DrugsService
import com.zenrador.fismobile.api.ParticipantService

/**
 * The medicine cabinet, shared by the screens of its navigation graph: the participant with their
 * prescriptions, pharmacy and search radius; the prescription form for adding or changing one; and
 * the search for a pharmacy by name.
 */
class PrescriptionViewModel(
    val participantService: ParticipantService,
    val drugsService: DrugsService,
    val employeeService: EmployeeService
) : BaseViewModel() {

    /** The participant as last loaded or saved. */
    @JvmField val participant = ObservableField<ApiParticipant>()

    /** The participant returned by the last prescription saved. */
    @JvmField val selectedParticipant = ObservableField<ApiParticipant>()

    /** The search radius in miles, as picked in the radius dialog. */
    @JvmField val radiusInput = ObservableField<String>()
    @JvmField val radius: ObservableField<String> = radiusInput

    /** Whether leaving the onboarding step without prescriptions asks before clearing them. */
    @JvmField val confirmEnabled = ObservableBoolean(true)

    /** True while the participant has prescriptions that the onboarding "none" answer clears. */
    @JvmField val needsDataReset = object : ObservableBoolean(participant) {
        override fun get(): Boolean = !participant.get()?.prescriptions.isNullOrEmpty()
    }

    @JvmField val prescription = Prescription()

    /** The prescription opened on the details screen. */
    @JvmField var selectedPrescription: ApiPrescription? = null

    val onLoadingAction = createLiveData<ApiParticipant>()
    val participantData = createLiveData<ApiParticipant>()
    val refreshAction = createLiveData<ApiParticipant>()

    /** Saves a change of the participant (radius, pharmacy); the result arrives in [participantData]. */
    @JvmField val runner = participantData

    /**
     * Adds or changes a prescription; the result is the participant with the prescription saved, delivered
     * once, so that the form opened again does not take an earlier save for its own.
     */
    @JvmField val launcher = createMutableLiveData<ApiParticipant>()
    val participantState get() = launcher

    @JvmField val deleteLauncher = createMutableLiveData<ApiParticipant>()
    val deleteResult get() = deleteLauncher

    /** The pharmacies found by name within the radius of the participant's home. */
    @JvmField val pharmacySearch = createLiveData<List<ApiPharmacy>>()
    @JvmField val pharmacyName = ObservableField<String>()

    /** The pharmacy picked on the pharmacy search; picking one saves it as the participant's pharmacy. */
    @JvmField val selectedPharmacy = object : ObservableField<QuanoTixItem>() {
        override fun set(value: QuanoTixItem?) {
            super.set(value)
            (value?.source as? ApiPharmacy)?.let { pharmacy ->
                participantData.load(viewModelScope) {
                    participantService.updateParticipant(ApiParticipant(pharmacy = pharmacy))
                }
            }
        }
    }

    suspend fun fetchParticipant(): ApiParticipant = participantService.getParticipant().also {
        radiusInput.set((it.radius ?: DEFAULT_RADIUS).toString())
    }

    /** The participant after the onboarding's "no" answer cleared the prescriptions. */
    val resetDataRequest = createLiveData<ApiParticipant>()

    fun resetAllParticipantData() {
        resetDataRequest.load(viewModelScope) { resetParticipant() }
    }

    /** Clears the prescriptions of the participant. */
    suspend fun resetParticipant(): ApiParticipant =
        participantService.updateParticipant(ApiParticipant(prescriptions = emptyList()))

    companion object {
        const val DEFAULT_RADIUS = 10
    }
}
