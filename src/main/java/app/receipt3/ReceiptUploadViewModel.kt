/*
 * Builds the receipt-source dialog from a screen's activity launchers and uploads a chosen receipt
 * URI through ReceiptService. An account activity item is routed by its type to markSubmitted,
 * submitPos or uploadExpense, while a Transaction always goes to submitPos. Each upload runs via
 * uploadLauncher.launch in viewModelScope, so its outcome reaches the same live data that upload
 * returns.
 */
package app.receipt3

import android.app.Application
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.quanotix.detail.ServiceViewModel
import app.service.ReceiptService
import app.fragments.ReceiptSourceFragment
import app.ui.DateJsonAdapter
import app.ui.support.requireNonNullReceiverAlt
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.transaction.Transaction

class ReceiptUploadViewModel(
    application: Application,
    private val receiptUploadService: ReceiptService
) : ServiceViewModel(application) {

    override fun onCleared() {}

    val uploadLauncher = createMutableLiveData<Unit>()
    @JvmField var dismissCallback: (() -> Unit)? = null

    fun bindLaunchers(
        takePictureLauncher: ActivityResultLauncher<Uri>,
        choosePictureLauncher: ActivityResultLauncher<Boolean>,
        dismissCallback: (() -> Unit)? = null
    ): ReceiptSourceFragment {
        this.dismissCallback = dismissCallback
        val fragment = ReceiptSourceFragment()

        // Launchers
        fragment.takePictureLauncher = takePictureLauncher
        // Each call creates a new fragment, so launchers bound to an earlier fragment are not
        // carried over.
        fragment.choosePictureLauncher = choosePictureLauncher

        return fragment
    }

    /** The receipt source dialog for a screen's two launchers. */
    fun createReceiptDialog(takePictureLauncher: ActivityResultLauncher<*>, pickFileLauncher: ActivityResultLauncher<*>) =
        ReceiptSourceFragment().also {
            it.takePictureLauncher = takePictureLauncher
            it.choosePictureLauncher = pickFileLauncher
        }

    /**
     * The first argument becomes the fragment's takePictureLauncher and the second its
     * choosePictureLauncher, following createReceiptDialog's parameter order.
     */
    fun showDialog(documentPicker: ActivityResultLauncher<*>, imagePicker: ActivityResultLauncher<*>) =
        createReceiptDialog(documentPicker, imagePicker)

    /** The uploads' results. */
    val upload get() = uploadLauncher

    fun upload(accountActivityItem: AccountActivityItem, uri: Uri) = uploadItemReceipt(accountActivityItem, uri)

    // region Upload Attempts

    fun uploadItemReceipt(accountActivityItem: AccountActivityItem, uri: Uri) {
        uploadLauncher.launch(viewModelScope) {

            when (accountActivityItem.type) {
                // FX and TC claims are identified by claimId, while member claims below use
                // claimKey converted to a string.
                AccountActivityItemType.FX_CLAIM, AccountActivityItemType.TC_CLAIM -> {
                    receiptUploadService.markSubmitted(
                        claimId = accountActivityItem.claimId, uri = uri
                    )
                }

                AccountActivityItemType.MEMBER_CLAIM -> {
                    receiptUploadService.markSubmitted(
                        claimId = accountActivityItem.claimKey.toString(), uri = uri
                    )
                }

                AccountActivityItemType.CARD_TRANSACTION, AccountActivityItemType.MANUAL_CLAIM -> {
                    // Nothing is submitted when settlementDate is null; otherwise the date is
                    // formatted with DateJsonAdapter.dateFormat, and a null transactionKey is sent
                    // as an empty string.
                    accountActivityItem.settlementDate?.let { settlementDate ->
                        receiptUploadService.submitPos(
                            uri = uri,
                            transId = accountActivityItem.transactionKey ?: "",
                            settlementDate = DateJsonAdapter.dateFormat.format(settlementDate),
                            acCseq = accountActivityItem.seqNumber
                        )
                    }
                }

                AccountActivityItemType.MEMBER_EXPENSE -> {
                    receiptUploadService.uploadExpense(
                        key = accountActivityItem.expenseKey,
                        expenseOriginCde = accountActivityItem.expenseOriginCde,
                        uri = uri
                    )
                }

                // The UNKNOWN type is passed to requireNonNullReceiverAlt with this view model and
                // a message instead of being uploaded, and types not listed fall through to the
                // empty else branch.
                AccountActivityItemType.UNKNOWN -> requireNonNullReceiverAlt(
                    this@ReceiptUploadViewModel,
                    "Attempt to upload a receipt for an UNKNOWN type"
                )

                else -> {}
            }
        }
    }

    /**
     * Unlike the item path, the transaction's settlementDate and transactionId are passed to
     * submitPos as they are, without date formatting or a null fallback.
     */
    fun uploadTransactionReceipt(transaction: Transaction, uri: Uri) {
        uploadLauncher.launch(viewModelScope) {
            receiptUploadService.submitPos(
                uri = uri,
                transId = transaction.transactionId,
                settlementDate = transaction.settlementDate,
                acCseq = transaction.seqNumber
            )
        }
    }

    // endregion Upload Attempts

}
