/*
 * Builds the screen from the item passed as a navigation argument: header texts, a titled group of
 * info rows for each details section, a horizontal receipt list, and a menu limited to the actions
 * the item's flags and the shared account settings allow. A chosen picture or file URI goes to the
 * activity-shared upload view model. The upload's result is observed here and shown as a message,
 * a spinner or an error. onResume clears the menu selection, and onDestroyView drops the binding.
 */
package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.AccountActivityActionListener
import accountactivity.AccountActivityDetailsFragmentArgs
import accountactivity.ReceiptSelectedHandler
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.rows.InfoRowView
import app.accounts.viewmodel.AccountListLoader
import app.claim.ClaimReceiptViewModel
import app.listeners.ClickDispatcher
import app.menu.HorizontalMenuItem
import app.receipt2.ReceiptAdapter
import app.receipt3.ReceiptUploadViewModel
import app.ui.formatCurrency
import app.ui.registerActivityResult
import app.ui.requireBaseActivityFragment
import app.ui.setVisibleIf
import base.IntentResultContract
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.DisplayableField
import com.zenrador.fismobile.model.accountactivity.DetailsSection
import com.zenrador.fismobile.model.accountactivity.ListDetails
import com.zenrador.fismobile.model.accountactivity.SingleDetails
import contracts.ReceiptPickerContract
import databinding.FragmentAccountActivityDetailsBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One account activity item: its amount and status, its detail sections, its receipts, and the
 * actions it allows (add a receipt, mark as paid, pay the claim).
 */
class AccountActivityDetailsFragment : Fragment() {

    /**
     * The item shown comes in as the accountActivityItem argument.
     */
    val navArgs: AccountActivityDetailsFragmentArgs by navArgs()

    /** The account flags, shared with the activity. */
    val accountSettings: AccountListLoader by lazy {
        // The activity is the owner, so this is the activity's loader instance; it is resolved
        // lazily, on first use, when the fragment is attached. Only canPayClaim is read from it
        // here.
        getSharedViewModel(AccountListLoader::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Exposed as the Lazy itself rather than as a delegated property, so callers take its value
     * when they need it.
     */
    @JvmField val claimReceiptViewModel: Lazy<ClaimReceiptViewModel> = sharedViewModel()

    /**
     * Koin's sharedViewModel scopes this to the activity, so the upload and its result survive
     * this fragment's view.
     */
    private val uploadViewModel: ReceiptUploadViewModel by sharedViewModel()

    /**
     * Registered in a field initializer, so it exists before the fragment starts; a null URI means
     * no picture came back.
     */
    val takePictureLauncher: ActivityResultLauncher<Any?> = registerActivityResult(ReceiptPickerContract(), this) { uri: Uri? ->
        onReceiptChosen(uri)
    }

    /**
     * The picked file's URI is read from the result intent's data, which is null when nothing was
     * chosen.
     */
    val pickFileLauncher: ActivityResultLauncher<Boolean> = registerActivityResult(IntentResultContract(1), this) { intent: Intent? ->
        onReceiptChosen(intent?.data)
    }

    var binding: FragmentAccountActivityDetailsBinding? = null

    /**
     * Both launchers end here; the upload's outcome arrives through uploadViewModel.upload, which
     * is observed in onViewCreated.
     */
    private fun onReceiptChosen(uri: Uri?) {
        if (uri == null) {
            requireBaseActivityFragment().showError(getString(R.string.receipt_dialog_error))
        } else {
            uploadViewModel.upload(navArgs.accountActivityItem, uri)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAccountActivityDetailsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = navArgs.accountActivityItem
        binding?.descriptionText?.text = item.description
        binding?.amountText?.text = item.displayedAmount.formatCurrency()
        binding?.statusText?.text = item.uiStatus
        // Sections are added in the order the item lists them, each below the previous one.
        item.details.forEach { addSection(it) }

        binding?.receiptsList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets its own mutable copy of the receipts.
            adapter = ReceiptAdapter(item.receipts.toMutableList(), ReceiptSelectedHandler(this@AccountActivityDetailsFragment))
            setVisibleIf(item.receipts.isNotEmpty())
        }

        // Shown only when the item has expense details; a click passes the item itself to
        // ClickDispatcher.
        binding?.summaryButton?.setVisibleIf(!item.expenseDetails.isNullOrEmpty())
        binding?.summaryButton?.setOnClickListener(ClickDispatcher(this, item))

        // Each action is kept only when its flag holds, in a fixed order. For example, with
        // attachReceiptAvailable true, markAsPaidAvailable false, and canBeReimbursedWithClaim
        // true but canPayClaim false, only ADD_RECEIPT remains.
        val actions = listOfNotNull(
            AccountActivityAction.ADD_RECEIPT.takeIf { item.attachReceiptAvailable },
            AccountActivityAction.MARK_AS_PAID.takeIf { item.markAsPaidAvailable },
            AccountActivityAction.PAY_CLAIM.takeIf { item.canBeReimbursedWithClaim && accountSettings.canPayClaim }
        )
        // With no allowed action, the whole menu is hidden.
        binding?.menuView?.setVisibleIf(actions.isNotEmpty())
        binding?.menuView?.setData(actions.map { HorizontalMenuItem(it.titleRes, it.iconRes, it) }, true)
        binding?.menuView?.setOnItemSelectedListener(AccountActivityActionListener(this))

        // The success handler shows the uploaded message, the spinner covers the upload, and
        // failures go to the activity's error display.
        uploadViewModel.upload.observe(viewLifecycleOwner,
            { requireBaseActivityFragment().showMessage(R.string.receipt_dialog_uploaded) },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner
        ) { requireBaseActivityFragment().showError(it) }
    }

    /** A section's title, then one row per filled value; a list section repeats its rows per entry. */
    private fun addSection(section: DetailsSection) {
        // Does nothing once the view and its binding are gone.
        val container = binding?.sections ?: return
        // Either form becomes a list of entries, each a list of label and value pairs: a single
        // section gives one entry, and a list section gives one entry per item.
        val rows = when (section) {
            is SingleDetails -> listOf(section.rows)
            is ListDetails -> section.items
        }
        container.addView(TextView(requireContext()).apply {
            setText(section.titleRes)
            setTextAppearance(R.style.Text_AccountActivitySection)
        })
        // Pairs with a null value add no row. For example, two entries of three pairs with one
        // null value each give the title plus four rows.
        rows.forEach { entry ->
            entry.forEach { (labelRes, value) ->
                if (value != null) container.addView(InfoRowView(requireContext(), DisplayableField(getString(labelRes), value)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the camera, the gallery or a permission request: the action taken is no longer
        // selected, so the next tap on it runs it again.
        binding?.menuView?.clear()
    }

    /**
     * The view is gone, but the fragment may remain; clearing the binding frees the views, and
     * later binding?. calls do nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The receipt upload view model the fragment shares with its activity. */
        @JvmStatic
        fun viewModelOf(fragment: AccountActivityDetailsFragment) = fragment.uploadViewModel
    }
}
