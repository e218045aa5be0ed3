/*
 * Shows a claim receipt from a view model that is shared with the host activity. After the view is
 * created, it observes the view model's receipt image and only then starts the load on the view
 * model's scope, so the load's results have an observer waiting. Image formats are decoded to a
 * bitmap and drawn into the view. Any other format opens a dialog whose OK button passes the image
 * to a click listener. Spinner and error callbacks go to the base activity.
 */
package com.zenrador.fismobile.fragment.claims

import app.ui2.showApiError
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ui2.ChooserContract
import app.claim.ClaimReceiptLoadImage
import app.claim.ClaimReceiptViewModel
import com.bpc.fismobile.R
import databinding.FragmentClaimReceiptBinding
import app.ui.requireBaseActivityFragment
import app.claims.receipt.DismissClickListener
import app.claims.receipt.ReceiptImageClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.support.requireNonNullReceiver

class ClaimReceiptFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same instance and the same receipt image.
     */
    val viewModel by sharedViewModel<ClaimReceiptViewModel>()

    /**
     * Set only between onCreateView and onDestroyView, so later uses go through safe calls.
     */
    private var binding: FragmentClaimReceiptBinding? = null
    /**
     * Registered when the fragment is constructed, as AndroidX requires for result launchers.
     * Whatever result comes back, the callback logs the user out through the base activity.
     */
    @JvmField val logoutLauncher = registerForActivityResult(ChooserContract(0)) {
        requireBaseActivityFragment().logout()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClaimReceiptBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.receiptImage
            .observe(
                viewLifecycleOwner,
                { image ->
                    image?.apply {
                        // Only formats that pass this check are decoded here. image and the apply
                        // receiver are the same object.
                        if(isImageAttachmentFileFormat()) {
                            val bitmap = image.toBitmap()
                            // If the binding is already null, the bitmap is dropped and nothing is
                            // drawn.
                            binding?.receiptImageView?.setImageBitmap(bitmap)
                        } else {
                            // Formats that can't be shown inline are offered to an external viewer
                            AlertDialog.Builder(requireContext())
                                .setTitle(R.string.claim_receipt_external_viewer_title)
                                .setMessage(
                                    getString(
                                        R.string.claim_receipt_external_viewer_body,
                                        getString(R.string.app_name)
                                    )
                                )
                                .setPositiveButton(R.string.ok, ReceiptImageClickListener(this@ClaimReceiptFragment, image))
                                .setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE)
                                .show()
                        }
                    }
                },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                {
                    // On error, the base activity shows the error to the user, and the error is
                    // also passed, with a message, to requireNonNullReceiver.
                    requireBaseActivityFragment().showApiError(it)
                    requireNonNullReceiver(this@ClaimReceiptFragment, "Error loading receipt image: $it")
                },
            )
        // Runs after observe above. The loader gets the view model and null as its second
        // argument.
        viewModel.receiptImage
            .launch(
                viewModel.viewModelScope,
                ClaimReceiptLoadImage(viewModel, null)
            )

    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the view being destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }
}
