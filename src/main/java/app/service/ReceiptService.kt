/*
 * Fetches a stored receipt image and uploads receipt photos, given as a content Uri, to gateway
 * endpoints for expenses, point-of-sale transactions and submitted claims. Each upload first reads
 * the user's pan, tpaId, employerId and employeeId from the parameters provider. It then turns the
 * Uri into a base64 image payload through buildReceiptsResponse, which throws ApiException if
 * decoding or encoding fails.
 */
package app.service

import android.net.Uri
import app.ui.support.ViewHelpers
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.ApiReceiptService
import com.zenrador.fismobile.api.ReceiptServiceGateway
import com.zenrador.fismobile.api.receipt.ApiReceiptsResponse
import com.zenrador.fismobile.model.claim.ReceiptImage
import retrofit2.await

class ReceiptService(
    val parametersProvider: DeviceParametersProvider,
    val apiService: ApiReceiptService,
    val gatewayService: ReceiptServiceGateway
) {
    suspend fun fetchReceiptImage(
        docHistId: String,
        pan: String,
        tpaId: String,
        employerId: Long
    ): ReceiptImage {
        val response = apiService.receipts(docHistId, pan, tpaId, employerId)
        // Missing response fields fall back to 0 or empty strings, so callers get a ReceiptImage
        // even from a partial response.
        return ReceiptImage(response.fileFormat ?: 0, response.fileName ?: "", response.base64 ?: "")
    }

    suspend fun uploadExpense(key: Long, expenseOriginCde: Int, uri: Uri): String {
        val userInfo = parametersProvider.requireUserInfo()
        // await suspends until the Retrofit call finishes and returns its string body, throwing if
        // the call fails.
        return gatewayService.expense(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            buildReceiptsResponse(uri),
            key,
            expenseOriginCde
        ).await()
    }

    suspend fun submitPos(uri: Uri, transId: String, settlementDate: String, acCseq: Long) {
        val userInfo = parametersProvider.requireUserInfo()
        gatewayService.pos(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            buildReceiptsResponse(uri),
            transId,
            settlementDate,
            acCseq.toString()
        )
    }

    suspend fun markSubmitted(claimId: String, uri: Uri) {
        val userInfo = parametersProvider.requireUserInfo()
        // Unlike expense and pos, this endpoint takes the image payload as its first argument.
        gatewayService.submitted(
            buildReceiptsResponse(uri),
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            claimId
        )
    }

    fun buildReceiptsResponse(uri: Uri): ApiReceiptsResponse {
        val bitmap = ViewHelpers.decodeSampledBitmap(uri, SmartHsaApplication.getInstance())
            ?: throw ApiException("Unable to load bitmap")
        val base64 = ViewHelpers.encodeBitmapToBase64(bitmap) ?: throw ApiException("Unable to read bitmap")
        // The file name is built from the absolute hash of "base64" plus the current millis, and
        // the last field is the base64 character count, not the decoded byte size.
        return ApiReceiptsResponse(
            base64,
            "image_" + Math.abs(("base64" + System.currentTimeMillis()).hashCode()) + ".jpg",
            4096,
            base64.length.toLong()
        )
    }
}
