/*
 * For each account activity item in turn, fetches its FX claim lines from the repository, keeps
 * the distinct payable lines, and sets each line's paid amount to its full responsibility through
 * the gateway, with one item's line updates running concurrently. The suspend function returns
 * true only when every update for every item reports success, so an empty item list, or an item
 * with no qualifying lines, also counts as success. markClaimPaid starts it through loadingFlag in
 * viewModelScope, and loading exposes that same flag.
 */
package app.accountactivity

import app.ui.support.requireNonNullReceiver
import com.zenrador.fismobile.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.model.transaction.EFxClaimDisplayType
import com.zenrador.fismobile.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.viewModelScope

suspend fun markClaimAsPaid(
    accountActivityItems: AccountActivityItems,
    self: TransactionsViewModel,
    userInfo: UserInfo,
): Boolean = accountActivityItems.map { accountActivityItem ->

    val transactionDetailsEx = self.transactionsRepository.fetchFxClaimLines(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        accountActivityItem.claimId
    )

    requireNonNullReceiver(userInfo, "Details Ex response: $transactionDetailsEx")

    val transactionDetailAndClaimLines = transactionDetailsEx
        .filter { detail ->
            detail.fxClaimStatus != FXClaimStatusEnum.NONE
                    && detail.fxClaimDisplayType == EFxClaimDisplayType.LINE
                    && detail.hasClaimLine
        }
        .distinctBy { it.claimLine }

    // coroutineScope returns only after every async child finishes; if one throws, its siblings
    // are cancelled and the exception propagates out of markClaimAsPaid.
    coroutineScope {
        val deferred = transactionDetailAndClaimLines.map { transactionDetailAndClaimLine ->
            // Mark claim as paid for each line by setting the `paidAmount` to the full `responsibility`.
            async {
                val paidAmount = transactionDetailAndClaimLine.responsibility.toDouble()
                val updateFxClaimLineSuccess = self.transactionsGateway.updateFxClaimLine(
                    userInfo.pan,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    transactionDetailAndClaimLine.claimLine,
                    paidAmount,
                    accountActivityItem.claimId
                )
                requireNonNullReceiver(
                    transactionDetailAndClaimLine,
                    "Update claim line [${accountActivityItem.claimId}:#${transactionDetailAndClaimLine.claimLine}] paid amount to $paidAmount; success: $updateFxClaimLineSuccess"
                )
                updateFxClaimLineSuccess
            }
        }.awaitAll()
        // After awaitAll this is the list of booleans, so results true, true, false give false for
        // this item.
        deferred.all { it }
    }
}.all { it }

/** The result of [markClaimPaid]: true when every item was marked paid. */
val TransactionsViewModel.loading get() = loadingFlag

/**
 * Marks the items paid for the signed-in user; the result reaches [loading].
 */
fun TransactionsViewModel.markClaimPaid(accountActivityItems: AccountActivityItems) {
    // The lambda's second argument is ignored, and the result of markClaimAsPaid is what loading
    // reports.
    loadingFlag.launch(viewModelScope) { userInfo, _ -> markClaimAsPaid(accountActivityItems, this, userInfo) }
}
