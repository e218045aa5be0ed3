package scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment

/**
 * Reads the barcode of the camera frames and has the first one read checked for eligibility;
 * later frames are ignored, until a new scan starts with a new analyzer.
 *
 * The code is decoded (zxing) from the frame's luminance plane, its first plane.
 */
class BarcodeAnalyzer(private val fragment: CheckEligibilityFragment) : ImageAnalysis.Analyzer {

    @Volatile
    private var found = false

    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        image.use { frame ->
            if (found) return
            val plane = frame.planes.firstOrNull() ?: return
            val buffer = plane.buffer
            val luminance = ByteArray(buffer.remaining()).also { buffer.get(it) }
            val source = PlanarYUVLuminanceSource(luminance, plane.rowStride, frame.height,
                0, 0, frame.width, frame.height, false)
            val code = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            }
            if (!code.isNullOrBlank()) {
                found = true
                fragment.requireActivity().runOnUiThread { fragment.viewModel.checkEligibility(code) }
            }
        }
    }
}
