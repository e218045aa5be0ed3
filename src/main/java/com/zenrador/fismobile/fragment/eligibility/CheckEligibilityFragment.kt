/*
 * Runs a camera scanning screen that looks up a product and shows whether the item is eligible.
 * The view model provides a camera provider through its camera LiveData. Each emission, and each
 * press of the scan-again button, calls startCamera, which unbinds everything and then binds a
 * preview and a BarcodeAnalyzer analysis use case to this fragment. Eligibility results set the
 * title, description, text colour and status icon from the product code, and they send an
 * analytics event. The camera is unbound in onPause and requested again in onResume, and the
 * single analysis thread is shut down in onDestroy.
 */
package com.zenrador.fismobile.fragment.eligibility

import analytics.events.TrackingCallback
import analytics.events.AnalyticsEvents
import analytics.ItemEligibilityParams
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.eligibility.ProductCode
import databinding.FragmentCheckEligibilityBinding
import app.product.ProductViewModel as EligibilityViewModel
import java.util.concurrent.Executors
import app.ui.support.logError as reportError
import org.koin.androidx.viewmodel.ext.android.viewModel
import scanner.BarcodeAnalyzer
import app.ui.getThemeColor
import app.ui.requireBaseActivity
import app.ui.show
import app.ui.withoutNullValues as toEventProperties
import androidx.camera.core.CameraSelector

class CheckEligibilityFragment : Fragment() {
    private var _binding: FragmentCheckEligibilityBinding? = null

    /** The view binding while the view exists, null otherwise. */
    val binding: FragmentCheckEligibilityBinding?
        get() = _binding
    val viewModel: EligibilityViewModel by viewModel()
    /**
     * Lives for the whole fragment, across view recreation. It runs the analyzer off the main
     * thread and is shut down only in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without camera permission the screen is closed and no camera provider is requested.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requireBaseActivity().closeScreen()
        } else {
            // Camera permission is already granted here. The camera observer in onViewCreated
            // starts the camera whenever the provider value changes.
            viewModel.initCameraProvider(requireBaseActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCheckEligibilityBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Releases every bound use case while the fragment is paused. Without this, the camera
        // would stay bound until the lifecycle itself stopped it.
        viewModel.camera.value?.unbindAll()
    }

    override fun onResume() {
        super.onResume()

        // This is the same permission check as in onCreate. Without permission, the camera stays
        // unbound after resuming.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel.initCameraProvider(requireBaseActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.scanAgainButton?.setOnClickListener {
            startCamera()
        }

        // LiveData also redelivers the current value when the view lifecycle becomes active, so
        // the camera restarts each time the view is shown.
        viewModel.camera.observe(viewLifecycleOwner, Observer {
            startCamera()
        })

        viewModel.eligibility.observe(
            viewLifecycleOwner,
            showLoading = requireBaseActivity()::showSpinner,
            hideLoading = requireBaseActivity()::hideSpinner,
            onError = {
                requireBaseActivity().errorDialog(it)
                reportError("Error looking up product: $it")
            },
            onSuccess = { result ->
                result?.let {
                    // Only these three codes count as not eligible for analytics. Any other code,
                    // for example PRIVATE_LABEL_ITEM, is reported as eligible.
                    val eligible = when (it.code) {
                        ProductCode.UNKNOWN,
                        ProductCode.FOUND_NOT_ELIGIBLE,
                        ProductCode.NOT_FOUND_NOT_ELIGIBLE -> false
                        else -> true
                    }
                    val itemCategory = it.description
                    requireBaseActivity().apply {
                        val event = AnalyticsEvents.ITEM_ELIGIBILITY
                        val params = ItemEligibilityParams(itemEligible = eligible, itemCategory = itemCategory)
                        // The same eligibility flag and description are sent twice: as typed
                        // params and as a string property map run through toEventProperties.
                        analytics.tracker.send(
                            event,
                            params,
                            TrackingCallback(analytics, params, event),
                            toEventProperties(
                                mapOf(
                                    "Item eligible" to eligible.toString(),
                                    "Item category" to itemCategory
                                )
                            )
                        )
                    }

                    _binding?.resultTitle?.text = it.title
                    _binding?.resultDescription?.text = it.description

                    // Colour and icon group the codes differently. PRIVATE_LABEL_ITEM gets white
                    // text with the possible icon, while DUAL_ELIGIBLE gets the eligible colour
                    // with the possible icon.
                    val textColor = when (it.code) {
                        ProductCode.ELIGIBLE,
                        ProductCode.ELIGIBLE_OCT_DRUG,
                        ProductCode.DUAL_ELIGIBLE
                        -> R.color.scanner_font_eligible
                        ProductCode.PRIVATE_LABEL_ITEM
                        -> R.color.white
                        else
                        -> R.color.scanner_font_not_eligible
                    }.let {
                        // The colour resource is resolved through getThemeColor, and the result is
                        // applied to both text views.
                        getThemeColor(it)
                    }

                    _binding?.resultTitle?.setTextColor(textColor)
                    _binding?.resultDescription?.setTextColor(textColor)

                    val iconId = when (it.code) {
                        ProductCode.ELIGIBLE,
                        ProductCode.ELIGIBLE_OCT_DRUG
                        -> R.drawable.icon_barcode_eligible
                        ProductCode.DUAL_ELIGIBLE,
                        ProductCode.PRIVATE_LABEL_ITEM
                        -> R.drawable.icon_barcode_possible
                        else
                        -> R.drawable.icon_barcode_not_eligible
                    }

                    val icon = ContextCompat.getDrawable(requireContext(), iconId)
                    _binding?.statusIcon?.setImageDrawable(icon)

                    // statusText is made visible only after the first result arrives and is never
                    // hidden again here.
                    _binding?.statusText?.show()
                }
            }
        )
    }

    fun startCamera() {
        // Without permission, nothing is bound and no scan-initiated event is sent.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val cameraProvider = viewModel.camera.value
            if (cameraProvider != null) {
                // Clears earlier bindings so that repeated calls from scan again or camera
                // emissions do not stack use cases.
                cameraProvider.unbindAll()

                // Preview
                val preview = Preview.Builder()
                    .build()
                    .also { useCase ->
                        _binding?.cameraView?.surfaceProvider?.let { surfaceProvider ->
                            useCase.setSurfaceProvider(surfaceProvider)
                        }
                    }

                try {
                    // Preview and analysis are bound in separate calls, each with its own catch,
                    // so a failure on one does not stop the other from being tried. Failures are
                    // only logged. Both are bound to the fragment's own lifecycle, not the view's.
                    cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch (e: Throwable) {
                    reportError(e.localizedMessage ?: "")
                }

                // ImageAnalysis
                // Prepare the scanner for analysis
                val imageAnalyzer = ImageAnalysis.Builder()
                    .build()
                    .also { analysis ->
                        analysis.setAnalyzer(
                            analysisExecutor,
                            BarcodeAnalyzer(this)
                        )
                    }

                try {
                    cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalyzer)
                } catch (e: Throwable) {
                    reportError(e.localizedMessage ?: "")
                }
            }
            // Sent whenever permission is granted, even when the camera provider is still null and
            // nothing was bound.
            requireBaseActivity().apply {
                analytics.sendEvent(AnalyticsEvents.ELIGIBILITY_SCAN_INITIATED)
            }
        }
    }

    override fun onDestroyView() {
        // Observers registered with viewLifecycleOwner stop here, so result handlers do not touch
        // the cleared binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Called only when the fragment is destroyed, because the executor outlives each view.
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
