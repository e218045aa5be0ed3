/*
 * Sends the selected carrier to the participant service as a participant update and returns the
 * service's response.
 */
package app.insurance

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiParticipantInsurance
import com.zenrador.fismobile.model.user.UserInfo
import insurance.InsuranceSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the plan picked as the participant's insurance.
 */
class InsuranceSearchSuspendLambda(
    private val viewModel: InsuranceSearchViewModel
) : suspend (UserInfo, CoroutineScope) -> ApiParticipant {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): ApiParticipant {
        // The carrier is read when the block runs, not when it is built. With no carrier selected,
        // the uuid, the carrier name and the details all go out as null.
        val carrier = viewModel.selectedCarrier.get()
        return viewModel.participantService.updateParticipant(
            ApiParticipant(
                insuranceInformation = ApiParticipantInsurance(
                    uuid = carrier?.uuid,
                    carrier = carrier?.carrierName,
                    details = carrier
                )
            )
        )
    }
}
