/*
 * Shows one transaction held in the activity-shared TransactionDetailViewModel and lets the user
 * attach receipts to it. onCreateView inflates a data-bound layout, and onViewCreated fills the
 * amount and account rows and shows the add-receipt menu only for eligible transactions. It then
 * observes two loaders and starts loading additional info. A finished upload reloads that
 * additional info, so the reimbursement, merchant and receipt rows are all refreshed through one
 * observer. The binding exists only between onCreateView and onDestroyView, which is why every
 * view access goes through a null-safe chain.
 */
package com.zenrador.fismobile.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.claim.ClaimReceiptViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.reimbursementMethodFromInt
import com.zenrador.fismobile.model.transaction.TransactionType
import app.transactions.ReceiptDateComparator
import base.IntentResultContract as ChooserContract
import contracts.ReceiptPickerContract
import databinding.FragmentTransactionDetailsBinding as TransactionDetailsBinding
import app.ui.support.logError
import app.menu.HorizontalMenuItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.receipt2.ReceiptAdapter
import app.receipt3.ReceiptUploadViewModel
import app.transaction.TransactionDetailViewModel
import app.transaction.additionalInfoLoader
import app.transaction.loadAdditionalInfo
import app.ui.DateFormatter
import app.ui.formatCurrency
import app.ui.navigateIfNotCurrent
import app.ui.registerActivityResult
import app.ui.requireBaseActivityFragment
import app.ui.setVisibleIf
import java.util.Date

/**
 * Shows the details of a single transaction.
 */
class TransactionDetailsFragment : Fragment() {
    /**
     * Activity-scoped through Koin, so the transaction and account shown are the ones another
     * screen put into it; onCreateView and onViewCreated read transaction directly, so it must be
     * set before this fragment's view is created.
     */
    private val detailsViewModel: TransactionDetailViewModel by sharedViewModel()

    val secondaryViewModel: ClaimReceiptViewModel by sharedViewModel()

    /**
     * Also reachable from Java through getUploadViewModel in the companion object, since the
     * property is private.
     */
    private val uploadViewModel: ReceiptUploadViewModel by sharedViewModel()

    /**
     * The picker result is a nullable Uri: null shows the error message and nothing is uploaded,
     * otherwise the receipt is uploaded against the transaction currently in detailsViewModel.
     */
    @JvmField val receiptPickerLauncher = registerActivityResult(ReceiptPickerContract(), this) { uri ->
        when (uri) {
            null -> requireBaseActivityFragment().showMessage(getString(R.string.receipt_dialog_error))
            else -> uploadViewModel.uploadTransactionReceipt(detailsViewModel.transaction, uri)
        }
    }

    /**
     * This contract returns an Intent, and only its data Uri is used; a null intent and an intent
     * without data both end in the same error message as the picker.
     */
    @JvmField val receiptCaptureLauncher = registerActivityResult(ChooserContract(1), this) { intent ->
        when (val uri = intent?.data) {
            null -> requireBaseActivityFragment().showMessage(getString(R.string.receipt_dialog_error))
            else -> uploadViewModel.uploadTransactionReceipt(detailsViewModel.transaction, uri)
        }
    }

    @JvmField var binding: TransactionDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make sure the fragment always has an arguments bundle.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<TransactionDetailsBinding>(
                inflater,
                R.layout.fragment_transaction_details,
                container,
                false
        ).also {
            // Both binding variables are set before the root is returned, so layout expressions
            // have data from the first bind.
            it.transaction = detailsViewModel.transaction
            it.viewModel = detailsViewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = detailsViewModel.transaction
        // When cardTransactionsType is "CLAIMS" the claims amount is shown; any other value picks
        // the transactions amount.
        val amount = when (detailsViewModel.cardTransactionsType) {
            "CLAIMS" -> transaction.transactionAmtForClaims
            else -> transaction.transactionAmtForTransactions
        }
        binding?.amountView?.setText(amount.formatCurrency())
        // The same formatted amount goes to the header view as-is and to the detail row as a
        // String.
        binding?.amountRow?.setValue(amount.formatCurrency().toString())

        binding?.accountRow?.setValue(detailsViewModel.account?.displayHeader)

        if (transaction.isEligibleForReceiptsUpload) {
            binding?.menuView?.setVisibleIf(true)
            // The menu holds a single item, and the enum value is stored as its action so
            // AddReceiptAction can switch on it.
            binding?.menuView?.setData(listOf(AccountActivityAction.ADD_RECEIPT.let { HorizontalMenuItem(it.titleRes, it.iconRes, it) }), true)
            binding?.menuView?.setOnItemSelectedListener(AddReceiptAction())
        } else {
            binding?.menuView?.setVisibleIf(false)
        }

        // When an upload finishes, the first callback reloads additional info, and the observer
        // below then rebuilds the receipt list from the new result; the last callback reports the
        // error to the host and logs it.
        uploadViewModel.uploadLauncher.observe(
                viewLifecycleOwner,
                { detailsViewModel.loadAdditionalInfo() },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                { e -> requireBaseActivityFragment().handleError(e); logError("Error uploading receipt: $e") }
        )
        // A null result only sets the pay-provider row, and only for card transactions. A non-null
        // result sets the method and date rows when the method is not NONE, the check trace number
        // only for CHECK, and always sets the merchant, SCC and receipt rows.
        detailsViewModel.additionalInfoLoader.observe(
                viewLifecycleOwner,
                { additionalInfo ->
                    val transaction = detailsViewModel.transaction
                    // Read inside the callback, so each load uses the current transaction in the
                    // view model.
                    val isCard = transaction.transactionType == TransactionType.CARD

                    when (additionalInfo) {
                        null -> {
                            if (isCard) {
                                binding?.payProviderRow?.setValue(getString(R.string.Yes))
                            }
                        }
                        else -> {
                            (reimbursementMethodFromInt(additionalInfo.reimbMethod)).let { method ->
                                if (method != ReimbursementMethod.NONE) {
                                    binding?.methodRow?.setValue(getString(method.resId))
                                    binding?.dateRow?.setValue(DateFormatter.instance.formatShortDate(additionalInfo.reimbDate))
                                    if (method == ReimbursementMethod.CHECK) {
                                        binding?.checkTraceRow?.setValue(additionalInfo.checkTraceNum)
                                    }

                                    if (isCard) {
                                        // isPayProvider is compared with true, so both false and
                                        // null show No.
                                        binding?.payProviderRow?.setValue(getString(if (additionalInfo.isPayProvider == true) R.string.Yes else R.string.No))
                                    }
                                }
                            }

                            binding?.merchantRow?.setValue(additionalInfo.merchantName)
                            binding?.sccRow?.setValue(additionalInfo.scc)

                            // Receipts are sorted before a missing upload date is replaced, so the
                            // comparator sees the original dates. A missing date then shows as the
                            // epoch, Date(0). A null list leaves the adapter unset.
                            additionalInfo.receiptsInfo
                                    ?.sortedWith(ReceiptDateComparator())
                                    ?.map { ReceiptItem(it.uploadDate ?: Date(0), fileKey = it.fileKey) }
                                    ?.toMutableList()
                                    ?.let { data ->
                                        val adapter = ReceiptAdapter(data, ReceiptItemClickAction())
                                        binding?.receiptsList?.adapter = adapter

                                        // Horizontal and not reversed, so receipts run left to
                                        // right in comparator order.
                                        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                                        binding?.receiptsList?.layoutManager = layoutManager
                                    }
                        }
                    }

                    // Runs after the when, so the HSA type row is set for both null and non-null
                    // results.
                    binding?.hsaTypeRow?.setValue(transaction.hsaTransactionType)
                    // The indicator is only ever made visible here; nothing hides it again while
                    // this view exists.
                    if (transaction.isFX && transaction.isActionable) {
                        binding?.fxIndicator?.visibility = View.VISIBLE
                    }
                },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                { e -> requireBaseActivityFragment().handleError(e); logError("Error loading additional info: $e") }
        )
        // Started after both observers are registered, so the result reaches the callback above.
        detailsViewModel.loadAdditionalInfo()
    }

    override fun onDestroyView() {
        // Cleared before super so no later callback in this fragment reaches views that are being
        // destroyed.
        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The menu reloads its data each time the fragment resumes, including when it returns from
        // the receipt picker or camera.
        binding?.menuView?.loadData()
    }

    /**
     * Menu selection handler; only ADD_RECEIPT opens the dialog, and any other action is ignored.
     */
    private inner class AddReceiptAction : Consumer<HorizontalMenuItem> {
        override fun accept(item: HorizontalMenuItem) {
            val action = item.action
            when (action) {
                AccountActivityAction.ADD_RECEIPT -> {
                    // The positive and neutral buttons each launch one of the two launchers above,
                    // and Cancel only closes the dialog.
                    AlertDialog.Builder(requireContext())
                            .setMessage(R.string.claim_receipt_alert)
                            .setCancelable(true)
                            .setPositiveButton(R.string.claim_receipt_entry_camera) { _, _ ->
                                receiptPickerLauncher.launch(null)
                            }
                            .setNeutralButton(R.string.claim_receipt_entry_from_gallery) { _, _ ->
                                receiptCaptureLauncher.launch(false)
                            }
                            .setNegativeButton(R.string.shared_alert_cancel, null)
                            // Closed either way, Add Receipt is no longer selected, so the next tap opens it again.
                            .setOnDismissListener { binding?.menuView?.clear() }
                            .show()
                }
            }
        }
    }

    /**
     * Passed to ReceiptAdapter as its click callback for each receipt item in the list.
     */
    private inner class ReceiptItemClickAction : (ReceiptItem) -> Unit {
        override fun invoke(item: ReceiptItem) {
            // The receipt is chosen in the activity-shared view model, which the receipt screen
            // reads.
            secondaryViewModel.viewRemoteReceipt(item)
            navigateIfNotCurrent(R.id.claim_receipt_fragment)
        }
    }

    companion object {
        /** The upload view model of [fragment], for the menu action written in Java. */
        @JvmStatic
        fun getUploadViewModel(fragment: TransactionDetailsFragment): ReceiptUploadViewModel = fragment.uploadViewModel
    }
}
