/*
 * Bridges a web page in a subclass's WebView to native features. The page calls the
 * JavascriptInterface methods, passing optional JSON strings that the Moshi adapters held as
 * fields parse. Each bridge call moves to the main thread and then opens the camera, gallery or
 * file picker, asks before opening an external link, logs out, navigates, or answers the page by
 * evaluating JavaScript in it. Picker results pass through activity-result launchers to abstract
 * upload methods that subclasses supply, along with the WebView and the frame function name.
 * Account redirects load into the shared AccountsViewModel's account state, and an observer set up
 * in onViewCreated shows loading, errors or the account menu.
 */
package app.webview

import app.ui2.showApiError
import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.account.AccountAction
import app.account.AccountMenuFragmentArgs
import analytics.events.AnalyticsEvents
import app.dialog.AlertDialogFragment
import app.ui.ConfirmActionHandler
import app.ui.getBaseActivityOrNull
import app.ui.navigateTo
import app.ui.navigateWithSpecs
import app.ui.observe
import app.ui.popBackStackTo
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.ui.support.createTempFileUri
import app.ui.support.logError
import app.ui.support.logInfo
import app.ui.support.showMessageDialog
import app.ui2.ChooseFileParams
import app.ui2.ChooserContract
import app.webview.params.FileChooserPayloadParams
import app.webview.params.RedirectParams
import app.webview.params.RedirectToBrowserParams
import com.bpc.fismobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.roundToInt

abstract class BaseWebViewFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments of the
     * same activity see the same account state and user data.
     */
    @get:JvmName("accountsViewModel") private val viewModel: AccountsViewModel by sharedViewModel()
    val allowedImageExtensions = listOf("jpg", "png", "jpeg")
    /**
     * Each adapter is built once per fragment and reused by every bridge call that parses JSON
     * from the page.
     */
    private val redirectToBrowserAdapter =
        JsonAdapters.MOSHI.adapter(RedirectToBrowserParams::class.java)
    private val redirectParamsAdapter = JsonAdapters.MOSHI.adapter(RedirectParams::class.java)
    private val fileChooserParamsAdapter =
        JsonAdapters.MOSHI.adapter(FileChooserPayloadParams::class.java)

    /**
     * Returns null when there is no view. Every caller uses a safe call, so page callbacks are
     * then dropped without notice.
     */
    abstract fun getWebView(): WebView?

    @JavascriptInterface
    fun doEnterFullscreen() {
        // The WebView invokes bridge methods on a background thread, so view and activity access
        // is moved to the main thread here.
        lifecycleScope.launch(Dispatchers.Main) {
            val activity = requireMainActivity()
            // Height of the bottom panel converted to dp
            val height = activity.binding?.bottomMenu?.let {
                (it.measuredHeight / (activity.resources.displayMetrics.densityDpi.toFloat() / 160)).roundToInt()
            } ?: 0
            // Pixels divided by densityDpi/160 give dp: a 168 px menu at 480 dpi becomes 168 / 3 =
            // 56. With no bottom menu the page receives 0.
            getWebView()?.evaluateJavascript("didEnterFullscreen($height);") { result ->
                this@BaseWebViewFragment.logInfo("didEnterFullscreen: $result")
            }
        }
    }

    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            getWebView()?.evaluateJavascript("didExitFullscreen();") { result ->
                this@BaseWebViewFragment.logInfo("didExitFullscreen: $result")
            }
        }
    }

    @JavascriptInterface
    fun doLogout() {
        lifecycleScope.launch(Dispatchers.Main) {
            getBaseActivityOrNull()?.logout()
        }
    }

    @JavascriptInterface
    fun doOpenCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Without camera permission the code only makes the request and returns. Nothing here
            // reopens the camera after the grant, so the page has to call again.
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requireMainActivity().requestCameraPermission()
                return@launch
            }

            requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.CAMERA_PERMISSION_SELECTED)
            try {
                // The photo is written to a new temporary .jpg Uri, and pictureLauncher hands that
                // Uri to uploadPicture when the capture returns one. Any failure while creating
                // the file or launching shows the generic error.
                pictureLauncher.launch(createTempFileUri(getViewModel().getApplication<Application>(), ".jpg"))
            } catch (ex: Exception) {
                requireBaseActivityFragment().showMessage(R.string.unknown_error_message)
            }
        }
    }

    @JavascriptInterface
    fun doOpenExternalLink(param: String?) {
        // Null or blank input is ignored with no message. Bad JSON or a blank url goes to the
        // catch below instead.
        if (param.isNullOrBlank()) {
            return
        }

        try {
            val json = redirectToBrowserAdapter.fromJson(param)
            val url = json?.url
            if (url.isNullOrBlank()) {
                // Throwing sends a missing url down the same catch path as a parse failure, so the
                // user sees the same "unable to open link" message.
                throw IllegalArgumentException("Url is blank")
            }

            lifecycleScope.launch(Dispatchers.Main) {
                val fragment = requireBaseActivityFragment()
                // The user confirms first. The chosen button index and the url are passed to
                // ConfirmActionHandler, which decides what follows.
                fragment.showDialog(
                    AlertDialogFragment.newInstance(
                        fragment.getString(R.string.open_browser_without_link),
                        null,
                        arrayOf(
                            fragment.getString(R.string.no),
                            fragment.getString(R.string.yes)
                        ),
                        handler = { ConfirmActionHandler(fragment, url).invoke(it) }
                    )
                )
            }
        } catch (ex: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivityFragment().showMessage(R.string.unable_to_open_link)
            }
        }
    }

    @JavascriptInterface
    fun doOpenFileDialog(param: String?) {
        // Blank input and unparsable JSON both become null. The picker then falls back to the
        // default type list and single selection, with no message shown.
        val json = try {
            if (param.isNullOrBlank()) {
                null
            } else {
                fileChooserParamsAdapter.fromJson(param)
            }
        } catch (ex: Exception) {
            null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            requireBaseActivityFragment().analytics
                .logEvent(AnalyticsEvents.ADD_RECEIPT_FILE_SELECTED)
            filePickerLauncher.launch(
                ChooseFileParams(
                    json?.accept.takeIf { !it.isNullOrEmpty() } ?: listOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/pdf",
                        "image/tiff",
                        "image/tif",
                        "image/jpeg",
                        "image/png",
                        "image/gif"
                    ),
                    json?.multiple ?: false)
            )
        }
    }

    @JavascriptInterface
    fun doOpenGallery(param: String?) {
        // Parsing works as in doOpenFileDialog, but a failure is logged here. Only the multiple
        // flag is read from the result.
        val json = try {
            if (param.isNullOrBlank()) {
                null
            } else {
                fileChooserParamsAdapter.fromJson(param)
            }
        } catch (ex: Exception) {
            logError("doOpenGallery: error while parsing json $param")
            null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            requireBaseActivityFragment().analytics
                .logEvent(AnalyticsEvents.ADD_RECEIPT_GALLERY_IMAGE_SELECTED)
            galleryLauncher.launch(json?.multiple ?: false)
        }
    }

    @JavascriptInterface
    fun doRequestAuth() {
        // Posting to the WebView runs onRequestAuth on the UI thread, which evaluateJavascript
        // needs. When there is no WebView, nothing happens.
        getWebView()?.post {
            onRequestAuth()
        }
    }

    @JavascriptInterface
    fun doRedirect(param: String?) {
        if (param.isNullOrBlank()) {
            return
        }

        // A parse failure shows the generic error and leaves json null, so no navigation follows.
        val json = try {
            redirectParamsAdapter.fromJson(param)
        } catch (ex: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivityFragment().showMessage(R.string.unknown_error_message)
            }
            null
        }

        if (json != null) {
            logInfo("doRedirect: to ${json.to}")
            lifecycleScope.launch(Dispatchers.Main) {
                // The to value must match exactly, including case. Any other value is only logged.
                when (json.to) {
                    "Logout" -> {
                        showMessageDialog(message = getString(R.string.user_account_is_locked_out),
                            cancelable = false,
                            listener = { requireBaseActivityFragment().logout() })
                    }
                    "Home" -> {
                        // Pops back to home and keeps home itself, because the inclusive flag is
                        // false.
                        popBackStackTo(R.id.home_fragment, false)
                    }
                    "ScheduledPayments" -> {
                        // setPopUpTo(home, false) clears the screens above home before pushing the
                        // target, so Back from the target returns to home.
                        navigateWithSpecs(
                            R.id.bill_pay_list,
                            options = { builder ->
                                builder.setPopUpTo(R.id.home_fragment, false)
                            }
                        )
                    }
                    "ClaimsList" -> {
                        navigateWithSpecs(
                            R.id.account_activity_graph,
                            options = { builder ->
                                builder.setPopUpTo(R.id.home_fragment, false)
                            }
                        )
                    }
                    "AccountDetails" -> {
                        // Nothing navigates here directly. Loading the account updates
                        // accountState, and the observer from onViewCreated shows loading and then
                        // opens the account menu or an error. A null accountId does nothing.
                        if (json.accountId != null) {
                            val accountsViewModel = getViewModel()
                            val accountId: Long = json.accountId
                            accountsViewModel.accountState.load(accountsViewModel.viewModelScope) {
                                accountsViewModel.getAccount(accountId)
                            }
                        }
                    }
                    "EditDirectDeposit" -> {
                        navigateWithSpecs(
                            R.id.edit_profile_reimbursement_graph,
                            options = { builder ->
                                builder.setPopUpTo(R.id.home_fragment, false)
                            }
                        )
                    }
                    else -> {
                        logInfo("doRedirect: unknown event ${json.to}")
                    }
                }
            }
        }
    }

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, as registerForActivityResult requires. A cancelled capture or picker returns
     * null, which is ignored.
     */
    private val pictureLauncher =
        registerForActivityResult(ChooserContract.TakePicture()) { uri ->
            if (uri != null) {
                uploadPicture(uri)
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ChooserContract.ChooseGalleryPicture(1)) { intent ->
            if (intent != null) {
                uploadFile(intent)
            }
        }

    private val filePickerLauncher =
        registerForActivityResult(ChooserContract.ChooseFile()) { intent ->
            if (intent != null) {
                uploadFile(intent)
            }
        }

    /**
     * Subclasses receive the captured photo Uri here and the picker's result intent in uploadFile.
     */
    abstract fun uploadPicture(uri: Uri)

    abstract fun uploadFile(intent: Intent)

    /**
     * Gives the name of the JavaScript function that onRequestAuth calls in the page.
     */
    abstract fun getIframeName(): String

    /** Hands the signed-in user's token and username to the page's frame. */
    open fun onRequestAuth() {
        // Builds a call of the form name("token", "user"), sending a missing token or username as
        // an empty string. Subclasses may override this to send something else.
        val model = getViewModel()
        getWebView()?.evaluateJavascript(
            "${getIframeName()}(\"${model.userToken.orEmpty()}\", \"${model.username.orEmpty()}\");"
        ) { result -> logInfo("${getIframeName()}: $result") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three callbacks handle success, the start of loading, and errors. A successful load
        // that yields a null account shows "unable to find account" instead of navigating.
        getViewModel().accountState.observe(
            viewLifecycleOwner,
            { account ->
                requireBaseActivityFragment().hideLoading()
                if (account != null) {
                    navigateTo(R.id.account_menu_fragment,
                        AccountMenuFragmentArgs(
                            account,
                            AccountAction.DETAILS
                        ).toBundle(),
                        HomeNavOptionsBuilder.INSTANCE)
                } else {
                    requireBaseActivityFragment().showMessage(R.string.unable_to_find_account)
                }
            },
            { requireBaseActivityFragment().showLoading() },
            onError = { error ->
                requireBaseActivityFragment().hideLoading()
                requireBaseActivityFragment().showApiError(error)
            }
        )
    }

    /**
     * Opaque red 0xFFFF0000 composited over white stays the same, masking leaves 0xFF0000, and the
     * result is "#FF0000". %06X keeps leading zeros, so blue gives "#0000FF". A translucent color
     * comes out as its lighter blend with white.
     */
    fun getColorHex(@ColorRes id: Int): String {
        // Blend the color over white and drop the alpha channel
        val color = ColorUtils.compositeColors(
            ContextCompat.getColor(requireContext(), id), Color.WHITE) and 0x00FFFFFF
        return "#${String.format("%06X", color)}"
    }

    /**
     * Gives subclasses and the bridge methods here access to the shared AccountsViewModel.
     */
    fun getViewModel() = viewModel
}
