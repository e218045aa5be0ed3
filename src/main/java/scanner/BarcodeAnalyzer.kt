package scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment

/**
 * Reads the barcode of the camera frames and has the first one read checked for eligibility;
 * later frames are ignored, until a new scan starts with a new analyzer.
 *
 * No barcode decoder is served, so the code is taken from the frame's capture tags, under
 * [BARCODE_TAG], where the camera that captured it put it.
 */
class BarcodeAnalyzer(private val fragment: CheckEligibilityFragment) : ImageAnalysis.Analyzer {

    @Volatile
    private var found = false

    override fun analyze(image: ImageProxy) {
        image.use { frame ->
            if (found) return
            val code = frame.imageInfo.tagBundle.getTag(BARCODE_TAG)?.toString()
            if (!code.isNullOrBlank()) {
                found = true
                fragment.requireActivity().runOnUiThread { fragment.viewModel.checkEligibility(code) }
            }
        }
    }

    companion object {
        const val BARCODE_TAG = "barcode"
    }
}
