/*
 * Provides top-level helpers for the app's screens and camera code: dialog builders on Fragment,
 * drawer-menu handling, WebView asset loading, camera quirk and rotation math, a permission check
 * that also consults app ops, Bundle packing, content URI helpers and shared executors. The dialog
 * helpers resolve string resources through the fragment's context, build an AlertDialogFragment or
 * ListDialogFragment, and show it through requireBaseActivityFragment, so the fragment must be
 * attached when they are called. Several overloads accept the click listener under other parameter
 * names and use the first non-null one. Each executor getter keeps its single instance in a static
 * field on the executor class and creates it on the first call.
 */
@file:JvmName("CommonUtilsKt")

package app.ui.support

import analytics.events.AnalyticsAction
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
import android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
import android.hardware.camera2.CameraCharacteristics.LENS_FACING
import android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK
import android.media.ImageReader
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.provider.OpenableColumns
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.Surface
import android.view.View
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.util.OptionItem
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.dialog.AlertDialogFragment
import app.dialog.ListDialogFragment
import app.ui.requireBaseActivity
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivityFromView
import camera.quirks.DeviceQuirk
import camera.quirks.FpsRangeQuirk
import camera.quirks.SamsungBackLensQuirk
import camera.quirks.SamsungFrontLensQuirk
import camera.quirks.SamsungMotoQuirk
import camera.quirks.Sdk21Quirk
import camera.quirks.SupportedSizesQuirk
import com.bpc.fismobile.BuildConfig
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat as CameraProps
import androidx.camera.core.CameraInfo as LensFacingInfo
import v0.AppOpsHelper
import w.CameraFacingOption
import androidx.camera.core.ImageReaderProxys
import androidx.camera.core.Logger
import androidx.camera.core.impl.ImageReaderProxy as ImageReaderWrapper
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks as QuirkList
import z.BackgroundExecutor
import z.IoExecutor
import z.LightweightExecutor
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import z.MainScheduledExecutor

var initialized = false

var cachedMethod: Method? = null

/**
 * Shows a dialog with a single OK button by delegating to showDialogWithButtons with a one-element
 * button array. When both listeners are given, listener wins; cancelAction is only used when
 * listener is null, wrapped so that its return value is dropped and the types match.
 */
internal fun Fragment.showOkDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    cancelable: Boolean = true,
    listener: ((Int) -> Unit)? = null,
    // The listener under the name the password screens pass it by.
    cancelAction: ((Int) -> Any?)? = null
) {
    // Touch-outside cancelling keeps its default of true here, so a cancelable dialog also closes
    // on an outside tap.
    return showDialogWithButtons(
        title = title,
        message = message,
        buttons = intArrayOf(R.string.ok),
        cancelable = cancelable,
        listener = listener ?: cancelAction?.let { action -> { index -> action(index) } }
    )
}

/** [showOkDialog] with the four arguments the funding calculator passes. */
internal fun Fragment.showOkDialog(
    @StringRes title: Int?,
    @StringRes message: Int?,
    cancelable: Boolean,
    listener: ((Int) -> Unit)?
) = showOkDialog(title, message, cancelable, listener, null)

/**
 * Returns the created fragment rather than Unit so that the caller can attach a result listener
 * after it has been shown.
 */
internal fun Fragment.showChoiceDialog(
    @StringRes title: Int? = null,
    options: List<Pair<String, String>>,
    selected: Pair<String, String>?
): ListDialogFragment {
    // requireContext throws when the fragment is detached, before any dialog is created.
    val context = requireContext()
    // The title is resolved to text here; a null title stays null rather than being looked up.
    val fragment = ListDialogFragment.newInstance(
        title?.let { context.getString(it) },
        options,
        selected
    )
    requireBaseActivityFragment().show(fragment)
    return fragment
}

/**
 * [showChoiceDialog] for the options the dependent form builds as [OptionItem]s of a code and a
 * label; the dialog reports the chosen one as a [Pair].
 */
@JvmName("showChoiceDialog")
internal fun Fragment.showOptionChoiceDialog(
    @StringRes title: Int?,
    options: List<*>,
    selected: OptionItem<*, *>?
): ListDialogFragment = showChoiceDialog(
    title,
    options.map { (it as OptionItem<*, *>).let { option -> Pair(option.first as String, option.second as String) } },
    selected?.let { Pair(it.first as String, it.second as String) }
)

/**
 * Offers each item under a label made from the itemTemplate string resource with the item as its
 * format argument, while keeping the raw item as the key that is reported back.
 */
internal fun Fragment.showSingleChoiceDialog(
    @StringRes title: Int? = null,
    @StringRes itemTemplate: Int,
    items: List<String>,
    selected: String
): ListDialogFragment {
    val context = requireContext()
    // For example, a template of "%s years" with items "1" and "2" gives the pairs ("1", "1
    // years") and ("2", "2 years").
    val options = items.map { Pair(it, context.getString(itemTemplate, it)) }
    // Selection matches on the raw item, not on the label; when no item equals selected the value
    // is null and the dialog opens with nothing preselected.
    val selectedOption = options.firstOrNull { it.first == selected }
    val fragment = ListDialogFragment.newInstance(
        title?.let { context.getString(it) },
        options,
        selectedOption
    )
    requireBaseActivityFragment().show(fragment)
    return fragment
}

/**
 * Takes an already resolved title and message, unlike the resource-id helpers, and shows a single
 * OK button. The listener is chosen in parameter order: listener, okClickListener, handler,
 * handleButtonClick, onClose, cancelAction.
 */
fun Fragment.showMessageDialog(
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    listener: ((Int) -> Unit)? = null,
    // The listener under the other names the screens pass it by; the first one given is used.
    okClickListener: ((Int) -> Any?)? = null,
    handler: ((Int) -> Any?)? = null,
    handleButtonClick: ((Int) -> Any?)? = null,
    onClose: ((Int) -> Any?)? = null,
    cancelAction: ((Int) -> Any?)? = null
) = with(requireContext()) {
    // getString here resolves against the context brought in by with, so the OK label follows that
    // context's configuration.
    val dialog = AlertDialogFragment.FACTORY.newInstance(
        title,
        message,
        *arrayOf(getString(R.string.ok)),
        cancelable = cancelable,
        listener = listener ?: (okClickListener ?: handler ?: handleButtonClick ?: onClose ?: cancelAction)
            ?.let { action -> { index -> action(index) } }
    )
    // The labelled this is needed because inside with the plain this is the Context, not the
    // fragment.
    this@showMessageDialog.requireBaseActivityFragment().show(dialog)
}

/**
 * The buttons are string resource ids resolved in the order given, so their array order is the
 * order the labels are passed to the dialog. The listener is chosen as listener, then action, then
 * navigator; the alternatives are wrapped so that their return values are dropped.
 */
internal fun Fragment.showDialogWithButtons(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes buttons: IntArray,
    cancelableTouchOutside: Boolean = true,
    cancelable: Boolean = true,
    listener: ((Int) -> Unit)? = null,
    // The listener under the other names the screens pass it by; the first one given is used.
    action: ((Int) -> Any?)? = null,
    navigator: ((Int) -> Any?)? = null
) = with(requireContext()) {
    val dialog = AlertDialogFragment.FACTORY.newInstance(
        title?.let { getString(title) },
        message?.let { getString(message) },
        *buttons.map { getString(it) }.toTypedArray(),
        cancelableTouchOutside = cancelableTouchOutside,
        cancelable = cancelable,
        listener = listener ?: (action ?: navigator)?.let { choice -> { index -> choice(index) } }
    )
    this@showDialogWithButtons.requireBaseActivityFragment().show(dialog)
}

/**
 * [showDialogWithButtons] with the listener under the name the bill-pay screens pass it by.
 */
internal fun Fragment.showDialogWithButtons(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes buttons: IntArray,
    onButtonClickListener: (Int) -> Any?
) = showDialogWithButtons(title, message, buttons, listener = { index -> onButtonClickListener(index) })

/**
 * A dialog with the given [buttons]; [onFirstButton] runs when the first one is pressed, the
 * others only close it.
 */
fun Fragment.showMessageDialog(
    @StringRes title: Int?,
    @StringRes message: Int?,
    @StringRes buttons: IntArray,
    onFirstButton: () -> Unit
) = showDialogWithButtons(title, message, buttons, listener = { index -> if (index == 0) onFirstButton() })

/**
 * Handles a drawer menu selection: the home and contact-us items log their own analytics events,
 * the shop and rate items open a dialog and stop, and every other id logs a generic menu event
 * with the item title before navigating.
 */
internal fun handleMenuAction(@IdRes actionId: Int, title: String, view: View) {
    when (actionId) {
        R.id.home_fragment -> view.requireBaseActivity().navController().trackEvent(AnalyticsEvents.HOME_OPENED)
        R.id.contact_us_fragment -> view.requireBaseActivity().navController().trackEvent(AnalyticsEvents.CONTACT_US_INITIATED)
        R.id.menu_shop -> {
            // The No and Yes labels are passed in that order, so the dialog's button positions
            // follow this array.
            view.requireMainActivityFromView().showShopDialog(
                arrayOf(
                    view.requireMainActivityFromView().getString(R.string.No),
                    view.requireMainActivityFromView().getString(R.string.Yes)
                )
            )
            // The early return skips navigateAfterDrawerClose, so choosing shop only opens the
            // dialog and does not navigate.
            return
        }
        R.id.rate_this_app -> {
            val mainActivity = view.requireMainActivityFromView()
            mainActivity.run {
                val drawerLayout = binding?.drawerLayout
                // The drawer is closed only when it is open on the start side; binding may be
                // null, and in that case nothing is closed.
                if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                    binding?.drawerLayout?.closeDrawer(GravityCompat.START)
                }
            }
            // This dialog also returns early below, so rating never triggers navigation.
            mainActivity.showMessageDialog(
                view.requireMainActivityFromView().getString(R.string.rate_us_text),
                arrayOf(
                    view.requireMainActivityFromView().getString(R.string.No),
                    view.requireMainActivityFromView().getString(R.string.Yes)
                )
            )
            return
        }
        else -> view.requireBaseActivity().navController()
            .trackEventWithParams(AnalyticsEvents.MENU_ITEM_OPENED, BaseEvent(title, AnalyticsAction.fromId(actionId)))
    }
    // Runs only for the ids that fall through the when, that is home, contact-us and the generic
    // items.
    view.requireMainActivityFromView().navigateAfterDrawerClose(actionId)
}


/**
 * Loads the text of the given resource into the WebView as an HTML string with no base URL and no
 * history URL, declaring the encoding as UTF-8.
 */
internal fun loadErrorPage(
    webView: WebView,
    @RawRes rawResId: Int,
) {
    with(webView){
        loadDataWithBaseURL(null, resources.getString(rawResId), "text/html", Charsets.UTF_8.displayName(), null)
    }
}

/**
 * Loads a bundled asset when fileName names one that can be found, and otherwise shows the error
 * page from rawResId. A null fileName goes straight to the error page.
 */
internal fun WebView.loadAssetOrFallback(
    @RawRes rawResId: Int,
    fileName: String? = null
) {
    with(this){
        if (fileName != null) {
            // An asset exists if it is a non-empty folder or is listed in its parent folder
            val slashIndex = fileName.indexOf("/")
            // Without a slash the name is treated as a folder and counts as present only when
            // listing it returns at least one entry, so a single file at the asset root is
            // reported as missing.
            val assetExists = if (slashIndex < 0) {
                SmartHsaApplication.getInstance().assets.list(fileName)?.isNotEmpty() == true
            } else {
                // Only the first slash splits the name: for "help/index.html" the folder "help" is
                // listed and must contain "index.html".
                SmartHsaApplication.getInstance().assets.list(fileName.substring(0, slashIndex))
                    ?.contains(fileName.substring(slashIndex + 1)) == true
            }
            if (assetExists) {
                // Any Throwable from loadUrl is swallowed so that the error page is shown instead.
                try {
                    loadUrl("file:///android_asset/${fileName}")
                    return
                } catch (e: Throwable) {
                    // fall back to the error page
                }
            }
        }
        // Reached when fileName is null, when the asset check fails, or when loadUrl throws.
        loadErrorPage(this, rawResId)
    }
}

/**
 * Same existence check as loadAssetOrFallback, but a missing asset throws FileNotFoundException to
 * the caller instead of falling back to an error page.
 */
internal fun WebView.loadAssetOrThrow(
    fileName: String,
) {
    with(this){
        // An asset exists if it is a non-empty folder or is listed in its parent folder
        val slashIndex = fileName.indexOf("/")
        val assetExists = if (slashIndex < 0) {
            SmartHsaApplication.getInstance().assets.list(fileName)?.isNotEmpty() == true
        } else {
            SmartHsaApplication.getInstance().assets.list(fileName.substring(0, slashIndex))
                ?.contains(fileName.substring(slashIndex + 1)) == true
        }
        if (!assetExists){
            throw FileNotFoundException("Unable to find asset $fileName")
        }
        // Exceptions from loadUrl itself are not caught here and reach the caller.
        loadUrl("file:///android_asset/${fileName}")
    }
}

/**
 * Converts a Surface rotation constant to clockwise degrees; any value other than the four
 * ROTATION constants throws IllegalArgumentException.
 */
internal fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
    return when (surfaceRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
    }
}

/**
 * Returns a reader wrapped as an ImageReaderProxy so that the camera code can use it through the
 * CameraX interface; all four arguments are passed through unchanged.
 */
fun createImageReader(
    width: Int,
    height: Int,
    imageFormat: Int,
    maxImages: Int
): ImageReaderWrapper {
    return ImageReaderProxys.createIsolatedReader(
        width, height, imageFormat, maxImages
    )
}

/**
 * Collects the camera workarounds that apply to one camera from its hardware level, its lens
 * facing, the SDK level and the build's brand, device and model values. The quirks are appended in
 * the order of these checks, and the result is wrapped in a Quirks list.
 */
internal fun getCameraQuirks(cameraProps: CameraProps): QuirkList {
    val quirks = mutableListOf<Quirk>()
    // Both FpsRangeQuirk here and SupportedSizesQuirk below are added for every camera that
    // reports the legacy hardware level.
    if (cameraProps[INFO_SUPPORTED_HARDWARE_LEVEL] == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(FpsRangeQuirk(cameraProps))
    }
    if (cameraProps[INFO_SUPPORTED_HARDWARE_LEVEL] == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        && Build.VERSION.SDK_INT == 21
    ) {
        quirks.add(Sdk21Quirk())
    }
    // The device name is lowercased with Locale.US before the lookup, so DeviceQuirk.DEVICES must
    // hold lowercase entries to match.
    if (DeviceQuirk.DEVICES.contains(Build.DEVICE.lowercase(Locale.US))) {
        quirks.add(DeviceQuirk())
    }
    if (cameraProps[INFO_SUPPORTED_HARDWARE_LEVEL] == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(SupportedSizesQuirk(cameraProps))
    }
    // Brand and model are uppercased before they are compared, so the MODELS set must hold
    // uppercase entries.
    if ("SAMSUNG" == Build.BRAND.uppercase(Locale.US)
        && SamsungBackLensQuirk.MODELS
            .contains(Build.MODEL.uppercase(Locale.US))
        && cameraProps[LENS_FACING] == LENS_FACING_BACK
    ) {
        quirks.add(SamsungBackLensQuirk())
    }
    if ("SAMSUNG" == Build.BRAND.uppercase(Locale.US)
        && SamsungFrontLensQuirk.MODELS
            .contains(Build.MODEL.uppercase(Locale.getDefault()))
        && cameraProps[LENS_FACING] == LENS_FACING_BACK
    ) {
        quirks.add(SamsungFrontLensQuirk())
    }
    // These comparisons ignore case through equals with ignoreCase set to true, so no list lookup
    // is involved.
    if (("motorola".equals(Build.BRAND, true)
                && "MotoG3".equals(Build.MODEL, true))
        || ("samsung".equals(Build.BRAND, true)
                && "SM-G532F".equals(Build.MODEL, true))
        || ("samsung".equals(Build.BRAND, true)
                && "SM-J700F".equals(Build.MODEL, true))
    ) {
        quirks.add(SamsungMotoQuirk())
    }
    return QuirkList(quirks)
}

/**
 * Appends the class name and the identity hash in hex, for example Foo{1a2b3c, for use in debug
 * text. The object's own toString and hashCode are not called.
 */
internal fun appendObjectSummary(o: Any?, s: StringBuilder) {
    if (o == null) {
        s.append("null")
    } else {
        var name = o.javaClass.simpleName
        // Anonymous classes have an empty simple name, so the binary name is used and cut after
        // its last dot; for example app.Foo$1 becomes Foo$1.
        if (name.length <= 0) {
            name = o.javaClass.name
            val end: Int = name.lastIndexOf('.')
            if (end > 0) {
                name = name.substring(end + 1)
            }
        }
        s.append(name)
        s.append('{')
        s.append(Integer.toHexString(System.identityHashCode(o)))

    }
}

/**
 * Returns a PackageManager permission result for this process, checking the runtime permission
 * first and then any app op tied to it. A permission denied at the first step is reported as
 * PERMISSION_DENIED; an app op that is not allowed is reported as PERMISSION_DENIED_APP_OP.
 */
internal fun checkPermissionStatus(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    val permissionResult = context.checkPermission(permission, pid, uid)
    if (permissionResult == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }

    var op: String? = null
    if (Build.VERSION.SDK_INT >= 23) {
        // Before API 23 op stays null, so on those versions a permission that passed
        // checkPermission is reported as granted.
        op = AppOpsManager.permissionToOp(permission)
    }
    if (op == null) {
        // permission is not an OP, permission is granted
        return PackageManager.PERMISSION_GRANTED
    }

    // Now check package name, if one is not provided, get it from the package manager
    if (packageName == null) {
        // Falls back to the first package that shares the uid; when the uid has none, the
        // permission counts as denied.
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages == null || packages.isEmpty()) {
            // couldn't find a package, so return denied
            return PackageManager.PERMISSION_DENIED
        }
        packageName = packages[0]
    }

    var mode: Int
    if ((Process.myUid() == uid) && context.packageName == packageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            val manager = AppOpsHelper.Api29Impl.getManager(context)
            // On API 29 and later the op is checked for the calling uid first and then for this
            // process's uid; both checks must return MODE_ALLOWED for the permission to count as
            // granted.
            mode = AppOpsHelper.Api29Impl.checkOpNoThrow(
                manager,
                op!!,
                Binder.getCallingUid(),
                packageName
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                mode = AppOpsHelper.Api29Impl.checkOpNoThrow(
                    manager,
                    op,
                    uid,
                    AppOpsHelper.Api29Impl.getPackageName(context)
                )
            }
        } else {
            mode = AppOpsHelper.checkOp(context, op!!, packageName)
        }
    } else {
        mode = AppOpsHelper.checkOp(context, op!!, packageName)
    }

    // Only MODE_ALLOWED counts as granted; every other mode, including a default or ignored mode,
    // gives PERMISSION_DENIED_APP_OP.
    return if ((mode == AppOpsManager.MODE_ALLOWED)) PackageManager.PERMISSION_GRANTED else PermissionChecker.PERMISSION_DENIED_APP_OP
}

/**
 * Alternates the characters of the two strings, starting with str1. str1 must be as long as str2
 * or one character longer, and any other length difference throws IllegalArgumentException.
 */
internal fun interleaveStrings(str1: String, str2: String): String {
    val dif = str1.length - str2.length
    if(dif !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(str1.length + str2.length)
    // For example, "abc" and "de" give "adbec"; when str1 is one longer, its last character is
    // appended with nothing after it.
    for(i in str1.indices) {
        builder.append(str1[i])
        if(str2.length > i) { builder.append(str2[i]) }
    }
    return builder.toString()
}

/**
 * Maps the lens facing value to an option code: 1 to 5 pass through unchanged, 10001 becomes 6,
 * and any other value becomes 0. The original CameraInfo is kept in the result.
 */
internal fun toCameraFacingOption(facing: LensFacingInfo): CameraFacingOption {
    val option = when (facing.lensFacing) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        10001 -> 6
        else -> 0
    }
    return CameraFacingOption(
        option,
        facing
    )
}

/** A bundle holding this one pair. */
fun Pair<String, Any?>.toBundle(): Bundle = toBundle(this)

/**
 * Builds a Bundle from key and value pairs, choosing the typed put method from each value's
 * runtime class. A later pair with the same key replaces the earlier one, and a value of an
 * unsupported type throws IllegalArgumentException.
 */
fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
    val result = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // A null value is stored through putString, so the key is still present with a null
            // value.
            null -> result.putString(key as String?, value as String?) // Any nullable type will suffice.
            is Boolean -> result.putBoolean(key, value)
            is Byte -> result.putByte(key, value)
            is Char -> result.putChar(key, value)
            is Double -> result.putDouble(key, value)
            is Float -> result.putFloat(key, value)
            is Int -> result.putInt(key, value)
            is Long -> result.putLong(key, value)
            is Short -> result.putShort(key, value)
            is Bundle -> result.putBundle(key, value)
            is CharSequence -> result.putCharSequence(key, value)
            is Parcelable -> result.putParcelable(key, value)
            is BooleanArray -> result.putBooleanArray(key, value)
            is ByteArray -> result.putByteArray(key, value)
            is CharArray -> result.putCharArray(key, value)
            is DoubleArray -> result.putDoubleArray(key, value)
            is FloatArray -> result.putFloatArray(key, value)
            is IntArray -> result.putIntArray(key, value)
            is LongArray -> result.putLongArray(key, value)
            is ShortArray -> result.putShortArray(key, value)
            is Array<*> -> {
                // Object arrays are dispatched on the array's declared element class rather than
                // on their contents, so an Array<Any> holding only strings reaches the error
                // branch.
                val componentType = value::class.java.componentType
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        result.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence because every String is a CharSequence;
                    // in the other order an Array<String> would be stored as a CharSequence array.
                    String::class.java.isAssignableFrom(componentType) -> {
                        result.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        result.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        // Arrays of any other serializable element type are stored whole as one
                        // Serializable value.
                        result.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> result.putSerializable(key, value)
            else -> {
                // Reached only by values matching none of the earlier branches; the class name is
                // computed first so that it can be used in the error message.
                val valueType = value::class.java.canonicalName
                when (value) {
                    is IBinder -> {
                        result.putBinder(key, value)
                    }
                    is Size -> {
                        result.putSize(key, value)
                    }
                    is SizeF -> {
                        result.putSizeF(key, value)
                    }
                    else -> throw IllegalArgumentException(
                        "Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
    return result
}

/**
 * Returns the message for a biometric error code: codes 7 and 9 both give the lockout text, and
 * any unknown code is logged and gives the default error text. A null context gives an empty
 * string without looking anything up.
 */
internal fun getBiometricErrorMessage(context: Context?, errorCode: Int): String {
    if (context == null) return ""
    return context.getString(when (errorCode) {
        1 -> R.string.fingerprint_error_hw_not_available
        7, 9 -> R.string.fingerprint_error_lockout
        10 -> R.string.fingerprint_error_user_canceled
        11 -> R.string.fingerprint_error_no_fingerprints
        12 -> R.string.fingerprint_error_hw_not_present
        else -> {
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            R.string.default_error_msg
        }
    })
}


/**
 * Creates an empty, uniquely named file under a "files" folder inside the app's files directory
 * and returns a FileProvider URI for it, using the application id as the authority. That authority
 * must match a provider declared in the manifest, or getUriForFile throws.
 */
@Throws(IOException::class)
internal fun createTempFileUri(context: Context, fileExtension: String): Uri {
    // A random UUID followed by the current time in milliseconds is used as the prefix, and
    // createTempFile still adds its own random part to it.
    val fileName = UUID.randomUUID().toString() + System.currentTimeMillis()
    // The folder is created on first use; if it is missing and cannot be created, a
    // RuntimeException is thrown rather than an IOException.
    val parentFile = File(context.filesDir, "files").apply { if (!exists() && !mkdirs()) throw RuntimeException("Unable to create file") }
    val file = File.createTempFile(fileName, fileExtension, parentFile)
    return FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID, file)
}

/**
 * Returns a name for the file behind the URI: the display-name column for content URIs, otherwise
 * text derived from the path.
 */
internal fun getDisplayName(uri: Uri, contentResolver: ContentResolver): String {
    var receiptName : String? = null
    if (uri.scheme == "content") {
        contentResolver.query(uri, null, null, null, null)?.use {
            if (it.moveToFirst()) {
                // Only the first row is read; if the query returns null or no rows, the name stays
                // null and the path fallback below is used.
                receiptName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
    }
    return receiptName ?: run {
        // With no path the result is "receipt"; otherwise everything up to and including the first
        // slash is removed.
        var result = uri.path ?: "receipt"
        val cut = result.indexOf('/')
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
        return@run result
    }
}

internal fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScope = lifecycle.coroutineScope

/**
 * Returns the byte size of the content behind the URI, or -1 when it cannot be found. The asset
 * descriptor's length is tried first, and for content URIs the size column of a query is used
 * next.
 */
internal fun getUriSize(uri: Uri, contentResolver: ContentResolver): Long {
    var size = -1L
    val descriptor: AssetFileDescriptor? = try {
        contentResolver.openAssetFileDescriptor(uri, "r")
    } catch (e: FileNotFoundException) {
        null
    }
    descriptor?.use {
        size = it.length
    }
    // A descriptor length of -1 means the length is unknown, so it also falls through to the
    // query.
    if (size != -1L) {
        return size
    }
    // The scheme comparison is case-sensitive, so only a lowercase "content" scheme is queried;
    // any other scheme returns -1 at this point.
    if (uri.scheme.equals("content", false)) {
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            return cursor.run {
                val sizeIndex = getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex == -1) {
                    size
                } else {
                    moveToFirst()
                    // A value that cannot be read as a long falls back to -1 instead of throwing.
                    kotlin.runCatching { getLong(sizeIndex) }.getOrNull() ?: size
                }
            }
        } ?: return size
    }
    return size
}

/**
 * Creates the shared IoExecutor on the first call and returns that same instance afterwards. The
 * lock on the class is taken only while the instance is still null, and the second check inside it
 * keeps two threads that both saw null from each creating one.
 */
internal fun getIoExecutor(): Executor {
    if (IoExecutor.instance == null) {
        synchronized(IoExecutor::class.java) {
            if (IoExecutor.instance == null) {
                IoExecutor.instance = IoExecutor()
            }
        }
    }
    return IoExecutor.instance!!
}

/**
 * Same lazy pattern as getIoExecutor, with BackgroundExecutor.instance as the holder.
 */
internal fun getBackgroundExecutor(): Executor {
    if (BackgroundExecutor.instance == null) {
        synchronized(BackgroundExecutor::class.java) {
            if (BackgroundExecutor.instance == null) {
                BackgroundExecutor.instance = BackgroundExecutor()
            }
        }
    }
    return BackgroundExecutor.instance!!
}

/**
 * Same lazy pattern as getIoExecutor, with LightweightExecutor.instance as the holder.
 */
internal fun getLightweightExecutor(): Executor {
    if (LightweightExecutor.instance == null) {
        synchronized(LightweightExecutor::class.java) {
            if (LightweightExecutor.instance == null) {
                LightweightExecutor.instance = LightweightExecutor()
            }
        }
    }
    return LightweightExecutor.instance!!
}

/**
 * Returns a scheduled executor that runs tasks through a Handler on the main looper, so scheduled
 * work executes on the main thread. It is created once and kept in MainScheduledExecutor.instance.
 */
internal fun getMainScheduledExecutor(): ScheduledExecutorService {
    if (MainScheduledExecutor.instance == null) {
        synchronized(MainScheduledExecutor::class.java) {
            if (MainScheduledExecutor.instance == null) {
                MainScheduledExecutor.instance =
                    CameraXExecutors.newHandlerExecutor(Handler(Looper.getMainLooper()))
            }
        }
    }
    return MainScheduledExecutor.instance!!
}

/**
 * Combines a source rotation and a destination rotation into a value in 0 to 359 degrees. For an
 * opposite-facing camera the destination is subtracted, with 360 added first so that the result is
 * never negative.
 */
internal fun getRelativeImageRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    val result: Int
    if (isOppositeFacing) {
        // For example, a source of 90 and a destination of 270 give (90 - 270 + 360) % 360 = 180,
        // while the same-facing branch gives (90 + 270) % 360 = 0.
        result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        result = (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The message is built only when debug logging is enabled for this tag, so the format call
    // costs nothing otherwise.
    if (Logger.isDebugEnabled("CameraOrientationUtil")) {
        Logger.d(
            "CameraOrientationUtil",
            java.lang.String.format(
                "getRelativeImageRotation: destRotationDegrees=%s, "
                        + "sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                destRotationDegrees, sourceRotationDegrees, isOppositeFacing, result
            )
        )
    }
    return result
}

/**
 * Prefixes the given tag with "TransportRuntime." so that the tags built here share one prefix.
 */
internal fun buildLogTag(tag: String) = "TransportRuntime.$tag"

internal fun logFormatted(tag: String, message: String, arg: Any?){
    // Builds the tag and the message; nothing is written to the log
    buildLogTag(tag)
    String.format(message, arg)
}

/**
 * Writes at error level under the prefixed tag and includes the throwable's stack trace.
 */
internal fun logError(tag: String, message: String, throwable: Throwable){
    Log.e(buildLogTag(tag), message, throwable)
}
