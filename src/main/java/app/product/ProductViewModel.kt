package app.product

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import com.zenrador.fismobile.api.ProductService
import com.zenrador.fismobile.model.eligibility.CheckEligibilityResult

/**
 * The eligibility check of a scanned item: the camera that scans its barcode and the answer for
 * the product code read.
 */
class ProductViewModel(val productService: ProductService) : BaseViewModel() {

    /** The camera provider, once the camera is ready. */
    val camera = MutableLiveData<ProcessCameraProvider>()

    val eligibility = createLiveData<CheckEligibilityResult?>()

    fun initCameraProvider(context: Context) {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({ camera.value = future.get() }, ContextCompat.getMainExecutor(context))
    }

    /** Looks up whether the product with [productCode] (its UPC) is an eligible expense. */
    fun checkEligibility(productCode: String) {
        eligibility.load(viewModelScope) {
            CheckEligibilityResult.parseResultMessage(productService.checkEligibility(productCode).message)
        }
    }
}
