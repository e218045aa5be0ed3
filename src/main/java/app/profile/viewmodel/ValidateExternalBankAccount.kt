package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.ApiExternalBankAccountValidation

/**
 * Sends the two deposit amounts and the routing number typed on the validation screen for the
 * view model's account; [HsaContributionViewModel.errorMessage] receives the server's answer.
 */
fun HsaContributionViewModel.validateAccount() {
    val amounts = validators
    errorMessage.loadWithUser(viewModelScope) { user, _ ->
        participantHsaGateway.validateExternalBankAccount(
            user.pan, user.tpaId, user.employerId, user.employeeId,
            ApiExternalBankAccountValidation(
                contributionAccount?.key,
                amounts.amountAccountOne.value.get(),
                amounts.amountAccountTwo.value.get(),
                amounts.routingNumber.value.get()?.let { String.format("%09.0f", it) }
            )
        )
    }
}
