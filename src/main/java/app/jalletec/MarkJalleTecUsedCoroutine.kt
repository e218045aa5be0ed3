/*
 * Sets hasUsedFundingCalculator on the participant through the view model's participantService.
 */
package app.jalletec

import com.zenrador.fismobile.api.ApiParticipant

suspend fun markJalleTecUsed(viewModel: FundingCalculatorViewModel) {
    viewModel.participantService.updateParticipant(ApiParticipant(hasUsedFundingCalculator = true))
}
