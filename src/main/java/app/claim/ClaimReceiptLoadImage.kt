package app.claim

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.model.claim.ReceiptImage
import kotlin.coroutines.Continuation

class ClaimReceiptLoadImage(private val viewModel: ClaimReceiptViewModel) : suspend (UserInfo, CoroutineScope) -> ReceiptImage {
    constructor(viewModel: ClaimReceiptViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Uses the user's tpaId, employerId and employeeId together with the view model's
     * receipt file key.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = viewModel.receiptService.fetchReceiptImage(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, viewModel.fileKey)
}
