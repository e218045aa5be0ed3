/*
 * Hosts a web view that loads a local HTML template and then points a claims-portal iframe at the
 * configured portal URL, adding claim or expense identifiers from the navigation arguments. Files
 * picked on the device arrive through uploadFile or uploadPicture and are collected into a URI
 * list by handleSelectedFiles. uploadFiles then reads each one on the IO dispatcher and turns it
 * into Base64 within a shared byte budget. It builds a script array from the results and hands it
 * to the page's uploadFile function on the main thread, with an error dialog when files did not
 * fit. The binding lives from onCreateView to onDestroyView, and the Handler's pending posts are
 * cleared in onDestroyView.
 */
package com.zenrador.fismobile.fragment.webview

import app.ui2.showErrorDialog
import com.zenrador.fismobile.SmartHsaApplication
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import databinding.SimpleWebViewFragmentBinding as ViewBindingHolder
import app.ui.requireBaseActivityFragment
import app.ui.support.ViewHelpers
import app.ui.support.logError
import app.ui.support.getDisplayName
import app.ui.support.getUriSize
import app.ui.support.loadAssetOrThrow
import app.webview.AccountActivityFragmentArgs
import app.webview.BaseWebViewFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.fragment.webview.params.FileInfo
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class ClaimsPortalFragment : BaseWebViewFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run after the view is
     * gone, such as getWebView and uploadFiles, reads it through ?.
     */
    private var binding: ViewBindingHolder? = null

    /**
     * Created on the first onCreateView and kept across view recreations; it runs the delayed
     * hideLoading call.
     */
    private var mainHandler: Handler? = null

    private val args: AccountActivityFragmentArgs by navArgs()

    override fun getIframeName() = "postAuthDataIntoClaimsPortalIframe"

    override fun getWebView(): WebView? =
        binding?.webView

    /**
     * Shared budget for one batch. Image files count against it by their Base64 length, other
     * files by the size getUriSize reports. The error dialog shows it as 10 after dividing by
     * 1_000_000.
     */
    private val maxUploadBytes: Int = 10_000_000

    private fun handleSelectedFiles(clipData: ClipData?, singleFileUri: Uri?) {
        clipData ?: singleFileUri ?: return
        val uris: ArrayList<Uri> = arrayListOf()
        val size: Int = clipData?.itemCount ?: 0
        if (size == 0 && singleFileUri == null) return
        // The single URI goes first, then each ClipData item with a non-null URI, so one list can
        // hold both kinds.
        singleFileUri?.let { uris.add(it) }
        for (i in 0 until size) {
            clipData?.getItemAt(i)?.uri?.let { uri ->
                uris.add(uri)
            }
        }

        // Reading and encoding run off the main thread in the lifecycle scope; uploadFiles
        // switches to Main itself before touching the view.
        lifecycleScope.launch(Dispatchers.IO) {
            uploadFiles(uris)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (mainHandler == null) {
            mainHandler = Handler(requireContext().mainLooper)
        }
        binding = ViewBindingHolder.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Removes the pending 5-second hideLoading post so it does not run after the view is torn
        // down.
        mainHandler?.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val webSettings = it.webView.settings
            with(webSettings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
                allowUniversalAccessFromFileURLs = false
            }
            WebView.setWebContentsDebuggingEnabled(false)
            it.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // the portal iframe is set up once the local template page (not an https page) has loaded
                    if (url == null || !url.startsWith("https")) {
                        // Adds a trailing slash before the query, so a base ending in "portal"
                        // yields ".../portal/?fxClaimId=..." for a foreign-exchange claim item.
                        val uri = SmartHsaApplication.getInstance().claimsPortalUrl
                            .let { if (it.endsWith("/")) it else "$it/" }
                            .toUri().buildUpon().apply {

                                args.accountActivityItem?.let { item ->
                                    when {
                                        item.isFxClaim -> {
                                            appendQueryParameter("fxClaimId", item.claimId)
                                        }
                                        item.isTcClaim -> {
                                            appendQueryParameter("tcClaimId", item.claimId)
                                        }
                                        item.isMemberExpense -> {
                                            appendQueryParameter("expenseKey", item.expenseKey.toString())
                                                .appendQueryParameter("originCde", item.nulableExpenseOriginCde?.toString())

                                        }
                                    }
                                }


                            }.build().toString()
                        // The script receives the configured base URL exactly as set, without the
                        // added slash, and the built URL.
                        view?.evaluateJavascript(
                            "initClaimsPortalIframe(\"${SmartHsaApplication.getInstance().claimsPortalUrl}\"  , \"${uri}\" );",
                            null
                        )
                    }
                }
            }

            it.webView.webChromeClient = ConsoleChromeClient()
            // Exposes this fragment to page scripts under the name AndroidShsa.
            it.webView.addJavascriptInterface(this, "AndroidShsa")

            // The spinner is hidden after 5000 ms whether or not the page has finished loading.
            requireBaseActivityFragment().showLoading()
            mainHandler!!.postDelayed({
                requireBaseActivityFragment().hideLoading()
            }, 5000)
            // Loading the template fires onPageFinished with a non-https URL, which starts the
            // iframe setup above.
            it.webView.loadAssetOrThrow("webTemplates/claims_portal.html")
        }
    }

    /**
     * Walks the URIs in order and adds each readable file to files. Files that would exceed the
     * budget go to failedFiles. Files that throw are logged and skipped. The file list then
     * becomes a script array literal and is sent to the page on the main thread.
     */
    private suspend fun CoroutineScope.uploadFiles(uris: List<Uri>) {
        val contentResolver = requireContext().contentResolver
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val files = ArrayList<FileToUpload>()
        val failedFiles = arrayListOf<Uri>()
        var totalSize: Long = 0
        uris.forEach { uri ->
            if (totalSize >= maxUploadBytes) return@forEach
            try {
                val mimeType: String? = contentResolver?.getType(uri)
                // Content URIs get an extension from their MIME type. Other URIs get it from the
                // file path. Either way it is lowercased and may be null.
                val extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    mimeTypeMap.getExtensionFromMimeType(mimeType)
                } else {
                    MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(File(uri.path ?: "")).toString()
                    )
                }?.lowercase()
                // Extensions listed in allowedImageExtensions go through bitmap decoding and
                // re-encoding. Every other file is sent as its raw bytes.
                if (extension.orEmpty().lowercase() in allowedImageExtensions) {
                    ViewHelpers.decodeSampledBitmap(
                        uri,
                        requireContext()
                    )?.let { bitmap ->
                        ViewHelpers.encodeBitmapToBase64(bitmap)?.let { base64Image ->
                            base64Image.length.toLong().let { size ->
                                if (totalSize + size > maxUploadBytes) {
                                    failedFiles.add(uri)
                                } else {
                                    totalSize += size
                                    val displayName: String = uri.getDisplayName(contentResolver)
                                    // A name with no dot gets the derived extension, so "receipt"
                                    // with "jpg" becomes "receipt.jpg", while "scan.pdf" is kept
                                    // as is.
                                    val name = displayName.split(".").run {
                                        if (this.size < 2) "$displayName.$extension" else displayName
                                    }
                                    files.add(
                                        FileToUpload(
                                            contentType = mimeType.orEmpty(),
                                            name = name,
                                            base64 = base64Image
                                        )
                                    )
                                }
                            }
                        } ?: run {
                            // A failed decode or encode throws into the catch below, so the file
                            // is dropped without appearing in failedFiles.
                            throw ApiException("Unable to read bitmap")
                        }
                    } ?: run {
                        throw ApiException("Unable to load bitmap")
                    }
                } else {
                    // With 9_500_000 already used, a 600_000-byte file gives 10_100_000, which is
                    // over budget. It is marked failed and totalSize stays unchanged, so a later
                    // smaller file can still fit.
                    uri.getUriSize(contentResolver).let { size ->
                        if (totalSize + size > maxUploadBytes) {
                            failedFiles.add(uri)
                        } else {
                            // The size is charged before the stream is read, so a file that yields
                            // no data still uses up budget.
                            totalSize += size
                            val data = contentResolver.openInputStream(uri)?.use { it.readBytes() }
                            if (data != null && data.isNotEmpty()) {
                                val timestamp = System.currentTimeMillis().toString()
                                // The name comes from the provider's display-name column. If the
                                // query returns no cursor, or the name is null, the current
                                // millisecond timestamp is used instead.
                                val fileInfo = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                                    val nameIndex = cursor.getColumnIndex("_display_name")
                                    val sizeIndex = cursor.getColumnIndex("_size")
                                    cursor.moveToFirst()
                                    val fileName = cursor.getString(nameIndex) ?: timestamp
                                    FileInfo(fileName, cursor.getLong(sizeIndex))
                                } ?: FileInfo(timestamp, 0L)
                                // Base64.DEFAULT inserts line breaks, which are stripped when the
                                // script array is built below.
                                val base64 = Base64.encodeToString(data, Base64.DEFAULT)
                                val displayName: String = fileInfo.fileName
                                val name = displayName.split(".").run {
                                    if (this.size < 2) "$displayName.$extension" else displayName
                                }
                                files.add(
                                    FileToUpload(
                                        contentType = mimeType.orEmpty(),
                                        name = name,
                                        base64 = base64
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // a file that can't be read is logged and skipped
                this@uploadFiles.logError("Error while reading file")
            }
        }

        // Builds a JavaScript array literal with unquoted keys. The name is escaped with
        // JSONObject.quote, while contentType and base64 are placed between plain quotes.
        val filesString = "[" + files.joinToString(",\n") { file ->
            val base64=file.base64.replace("\n","")
            """
                                    {    
                                    name:${JSONObject.quote(file.name)},
                                    contentType:"${file.contentType}",
                                    base64:"${base64}",
                                }
                                """
        } + "]"


        withContext(Dispatchers.Main) {
            // The dialog reports only over-budget files, with a plural count followed by the
            // 10-megabyte limit.
            if (failedFiles.isNotEmpty()) {
                requireBaseActivityFragment().showErrorDialog(
                    resources.getQuantityString(
                        R.plurals.expense_portal_unable_to_upload_file,
                        failedFiles.size, failedFiles.size
                    ) + "\n" + resources.getString(
                        R.string.the_total_file_size_should_not_exceed_n_megabytes, maxUploadBytes / 1_000_000
                    )
                )
            }
            // The call is made even when no file was read, in which case the page receives an
            // empty array. Nothing is sent if the binding has already been cleared.
            binding?.webView?.evaluateJavascript(
                "uploadFile(${filesString})",
                null
            )
            // Hides the loading indicator once the batch has been handed to the page.
            requireBaseActivityFragment().hideLoading()
        }
    }

    override fun uploadFile(data: Intent) {
        // Proceeds when there is either a ClipData with items or a single data URI; otherwise a
        // generic error message is shown.
        val clipItemCount = data?.clipData?.itemCount ?: 0
        if (clipItemCount != 0 || data?.data != null) {
            handleSelectedFiles(data?.clipData, singleFileUri = data?.data)
        } else {
            requireBaseActivityFragment().showErrorMessage(R.string.unknown_error_message)
        }
    }

    /**
     * A single picture URI takes the same path as one picked file.
     */
    override fun uploadPicture(uri: Uri) {
        if (uri != null) {
            handleSelectedFiles(null, singleFileUri = uri)
        } else {
            requireBaseActivityFragment().showErrorMessage(R.string.unknown_error_message)
        }
    }

    companion object

}
