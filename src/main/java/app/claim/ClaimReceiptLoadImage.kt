package app.claim

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class ClaimReceiptLoadImage(private val viewModel: ClaimReceiptViewModel) {
    /**
     * Uses the user's tpaId, employerId and employeeId together with the view model's
     * subscriptions.
     */
    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) = viewModel.receiptService.fetchReceiptImage(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, viewModel.subscriptions)
}
