/*
 * Lets Kotlin code call the static helpers of ViewExtensionsKt, JsonSerializers and AppUtils as
 * extensions or as plain functions, and Java sees this file under the class name ViewExtensions.
 * Most functions only pass their arguments on. A few add logic of their own: navigateTo picks
 * between two static navigation routes, navigate builds its options here, bindTo attaches a
 * RequiredTextWatcher, and setTextOrGone sets text and visibility together. The functions keep no
 * state of their own. mainHandler and sharedMoshi read the static again on every access, and no
 * call order is needed.
 */
@file:JvmName("ViewExtensions")

package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.ui2.ActivityResultParams
import app.ui2.AppSettingsContract
import app.ui2.BaseActivity
import app.ui2.navigateTo as navigateActivityTo
import com.zenrador.fismobile.model.account.BalanceInfo
import com.zenrador.fismobile.view.OutlineProgressBar
import java.math.BigDecimal
import m7.AppUtils

/*
 * Kotlin entry points for the helpers of ViewExtensionsKt, JsonSerializers and AppUtils. Each one
 * hands on to the static; where callers pass the receiver as the first argument, a plain function
 * stands beside the extension.
 */

val mainHandler get() = ViewExtensionsKt.mainHandler

/**
 * The receiver is nullable, so a screen can call this on a window it may not have, and the window
 * is handed on unchanged.
 */
fun Window?.setupStatusBar() = ViewExtensionsKt.setupStatusBar(this)

/**
 * An extension and a plain function with the same parameter types get the same JVM signature, so
 * every plain twin in this file takes an ...Of, View or Optional JVM name to avoid the clash;
 * Kotlin callers still use the short name.
 */
@JvmName("setupStatusBarOf")
fun setupStatusBar(window: Window?) = ViewExtensionsKt.setupStatusBar(window)

fun TextView.setBalanceInfo(value: BalanceInfo?) = ViewExtensionsKt.setBalanceInfo(this, value)

@JvmName("setBalanceInfoOf")
fun setBalanceInfo(textView: TextView, value: BalanceInfo?) = ViewExtensionsKt.setBalanceInfo(textView, value)

/**
 * The pair is handed on whole, so the static decides how a null second value is treated.
 */
fun OutlineProgressBar.setProgressFromRatio(value: Pair<Number, Number?>) =
    ViewExtensionsKt.setProgressFromRatio(this, value)

@JvmName("setProgressFromRatioOf")
fun setProgressFromRatio(progressBar: OutlineProgressBar, value: Pair<Number, Number?>) =
    ViewExtensionsKt.setProgressFromRatio(progressBar, value)

fun Double.formatCurrency() = ViewExtensionsKt.formatCurrency(this)

@JvmName("formatCurrencyOf")
fun formatCurrency(amount: Double) = ViewExtensionsKt.formatCurrency(amount)

fun BigDecimal.formatCurrencyAmount() = ViewExtensionsKt.formatCurrencyAmount(this)

@JvmName("formatCurrencyAmountOf")
fun formatCurrencyAmount(amount: BigDecimal) = ViewExtensionsKt.formatCurrencyAmount(amount)

fun BigDecimal.formatWithSuperscriptCents() = ViewExtensionsKt.formatWithSuperscriptCents(this)

fun TextView.setClickableLinks(text: String, underline: Boolean, onClickListener: (String) -> Unit) =
    ViewExtensionsKt.setClickableLinks(this, text, underline, onClickListener)

fun TextView.setHtmlText(value: String?) = ViewExtensionsKt.setHtmlText(this, value)

fun TextView.setTextAppearanceCompat(context: Context?, appearance: Int) =
    ViewExtensionsKt.setTextAppearanceCompat(this, context, appearance)

fun View.setVisibleIf(value: Boolean) = ViewExtensionsKt.setVisibleIf(this, value)

fun View.show() = ViewExtensionsKt.show(this)

/**
 * The plain show and hide functions need their own JVM names, because they would clash with
 * View.show() and View.hide().
 */
@JvmName("showView")
fun show(view: View) = ViewExtensionsKt.show(view)

fun View.hide() = ViewExtensionsKt.hide(this)

@JvmName("hideView")
fun hide(view: View) = ViewExtensionsKt.hide(view)

fun String?.htmlToPlainText() = ViewExtensionsKt.htmlToPlainText(this)

@JvmName("htmlToPlainTextOf")
fun htmlToPlainText(html: String?) = ViewExtensionsKt.htmlToPlainText(html)

fun Context.markRequiredField(label: String) = ViewExtensionsKt.markRequiredField(this, label)

fun View.findActivity() = ViewExtensionsKt.findActivity(this)

fun View.requireMainActivityFromView() = ViewExtensionsKt.requireMainActivityFromView(this)

fun Fragment.getBaseActivityOrNull() = ViewExtensionsKt.getBaseActivityOrNull(this)

fun Fragment.requireBaseActivityFragment() = ViewExtensionsKt.requireBaseActivityFragment(this)

@JvmName("requireBaseActivityFragmentOf")
fun requireBaseActivityFragment(fragment: Fragment) = ViewExtensionsKt.requireBaseActivityFragment(fragment)

/** The same activity, for screens that read it as a property. */
val Fragment.requireBaseActivityFragment get() = ViewExtensionsKt.requireBaseActivityFragment(this)

fun View.requireBaseActivity() = ViewExtensionsKt.requireBaseActivity(this)

@JvmName("requireBaseActivityOf")
fun requireBaseActivity(view: View) = ViewExtensionsKt.requireBaseActivity(view)

/**
 * The Fragment form goes to requireBaseActivityFragment, the same static that
 * requireBaseActivityFragment() uses, so the View and Fragment forms can share one name at call
 * sites.
 */
fun Fragment.requireBaseActivity() = ViewExtensionsKt.requireBaseActivityFragment(this)

fun Fragment.getThemeColor(colorRes: Int) = ViewExtensionsKt.getThemeColor(this, colorRes)

fun dpToPx(dp: Double) = ViewExtensionsKt.dpToPx(dp)

fun dpToPixels(dpValue: Float) = ViewExtensionsKt.dpToPixels(dpValue)

fun Fragment.requireMainActivity() = ViewExtensionsKt.requireMainActivity(this)

@JvmName("requireMainActivityOf")
fun requireMainActivity(fragment: Fragment) = ViewExtensionsKt.requireMainActivity(fragment)

fun Fragment.requireLoginActivity() = ViewExtensionsKt.requireLoginActivity(this)

fun Fragment.requireOnboardingActivity() = ViewExtensionsKt.requireOnboardingActivity(this)

fun Fragment.isOnBackStack(actionId: Int) = ViewExtensionsKt.isOnBackStack(this, actionId)

fun Fragment.getCurrentDestinationId() = ViewExtensionsKt.getCurrentDestinationId(this)

fun Fragment.popBackStack() = ViewExtensionsKt.popBackStack(this)

fun Fragment.popBackStackTo(destinationId: Int, inclusive: Boolean) =
    ViewExtensionsKt.popBackStackTo(this, destinationId, inclusive)

/**
 * The caller's block may return any value; the wrapping lambda calls it only for its effect on the
 * NavOptions.Builder.
 */
fun Fragment.navigateWithSpecs(id: Int, args: Bundle? = null, options: (NavOptions.Builder) -> Any?) =
    ViewExtensionsKt.navigateWithSpecs(this, id, args) { options(it) }

@JvmName("navigateWithSpecsOf")
fun navigateWithSpecs(fragment: Fragment, id: Int, args: Bundle? = null, specsKey: (NavOptions.Builder) -> Any?) =
    ViewExtensionsKt.navigateWithSpecs(fragment, id, args) { specsKey(it) }

/**
 * The block is adapted to return Unit explicitly, so a caller's block that returns a value can
 * still be handed to the static.
 */
fun Fragment.navigateWithSpecsNoBundle(destinationId: Int, bundle: Bundle? = null, navOptions: (NavOptions.Builder) -> Any?) =
    ViewExtensionsKt.`navigateWithSpecsNoBundle$default`(this, destinationId, bundle, { builder: NavOptions.Builder -> navOptions(builder); Unit }, 2)

fun Fragment.navigateWithAction(directions: NavDirections, animated: Boolean = true) =
    ViewExtensionsKt.`navigateWithAction$default`(this, directions, animated, null, 0)

fun Fragment.handleNavigationEvent(event: UiEvent) = ViewExtensionsKt.handleNavigationEvent(this, event)

fun Fragment.navigateIfNotCurrent(id: Int, args: Bundle? = null, animated: Boolean = true) =
    ViewExtensionsKt.`navigateIfNotCurrent$default`(this, id, args, animated, 0)

@JvmName("navigateIfNotCurrentOf")
fun navigateIfNotCurrent(fragment: Fragment, id: Int, args: Bundle? = null) =
    ViewExtensionsKt.`navigateIfNotCurrent$default`(fragment, id, args, true, 0)

/**
 * Without navOptions the default animations are used; with them, the navigation goes through
 * navigateWithSpecs, whose specs run after the defaults.
 */
fun Fragment.navigateTo(destinationId: Int, bundle: Bundle? = null, navOptions: ((NavOptions.Builder) -> Any?)? = null) =
    if (navOptions == null) {
        // With no options, animated is passed as true, so this path matches the default of
        // navigateIfNotCurrent above.
        ViewExtensionsKt.`navigateTo$default`(this, destinationId, bundle, true, 0)
    } else {
        // For example, navigateTo(R.id.x) takes the branch above, while navigateTo(R.id.x) {
        // it.setLaunchSingleTop(true) } comes here.
        ViewExtensionsKt.navigateWithSpecs(this, destinationId, bundle) { navOptions(it) }
    }

/**
 * Navigates with the activity's own controller and the default animations.
 */
fun navigateTo(activity: BaseActivity<*>, destinationId: Int, bundle: Bundle? = null) =
    activity.navigateActivityTo(destinationId, bundle)

/**
 * Plain navigation without the default animations; builder sets the options.
 */
fun Fragment.navigate(id: Int, args: Bundle? = null, builder: NavOptionsBuilder.() -> Unit = {}) =
    NavHostFragment.findNavController(this).navigate(id, args, navOptions(builder))

/**
 * The plain form passes no builder, so the empty block yields options with nothing set: no
 * animations and no popUpTo.
 */
@JvmName("navigateOf")
fun navigate(fragment: Fragment, id: Int, args: Bundle? = null) = fragment.navigate(id, args)

/**
 * The lookup goes through the activity that requireBaseActivityFragment returns, not through this
 * fragment's own NavController.
 */
fun Fragment.isInBackStack(destinationId: Int) = requireBaseActivityFragment().isInBackStack(destinationId)

fun requestFocus(state: FieldValidationState<*>, field: EditText?) = state.requestFocus(field)

fun <I, T, O : ActivityResultParams<T>> registerActivityResult(
    contract: ActivityResultContract<I, O>,
    fragment: Fragment,
    func: (T) -> Unit
) = ViewExtensionsKt.registerActivityResult(contract, fragment, func)

/**
 * Both forms go to JsonSerializers.nullIfBlank and take a nullable string.
 */
fun String?.nullIfBlank(): String? = JsonSerializers.nullIfBlank(this)

@JvmName("nullIfBlankOf")
fun nullIfBlank(str: String?): String? = JsonSerializers.nullIfBlank(str)

fun ObservableField<String>.trimmedValue(): String = JsonSerializers.trimmedValue(this)

/**
 * The property and the trimmedValue() function can coexist, because the property's getter gets a
 * getter-style JVM name and the function keeps its own.
 */
val ObservableField<String>.trimmedValue: String get() = JsonSerializers.trimmedValue(this)

fun <T> lazyNone(initializer: () -> T): Lazy<T> = JsonSerializers.lazyNone(initializer)

/**
 * A getter and not a stored value, so every read gets whatever JsonSerializers.moshi holds at that
 * moment.
 */
val sharedMoshi get() = JsonSerializers.moshi

/**
 * The static drops the entries whose value is null, so the values left are non-null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.withoutNullValues(): Map<K, V> = JsonSerializers.withoutNullValues(this) as Map<K, V>

/**
 * The plain form calls the extension, so the unchecked cast lives in one place.
 */
@JvmName("withoutNullValuesOf")
fun <K, V> withoutNullValues(map: Map<K, V?>): Map<K, V> = map.withoutNullValues()

/**
 * A null receiver is allowed and handed to AppUtils as is.
 */
fun String?.formatPhoneNumber() = AppUtils.formatPhoneNumber(this)

/**
 * onClosed runs whichever button closes the dialog.
 */
fun Context.createAccountValidationDialog(onClosed: () -> Unit) =
    AppUtils.createAccountValidationDialog(this) { onClosed() }

/**
 * Marks the field touched once the edit text gets any text.
 */
fun FieldValidationState<*>.bindTo(editText: EditText) = editText.addTextChangedListener(RequiredTextWatcher(this))

/** [bindTo] for an input that may be absent; without one nothing is bound. */
@JvmName("bindToOptional")
fun FieldValidationState<*>.bindTo(editText: EditText?) {
    // Here it has the non-null type EditText, so the call picks the EditText overload above and
    // does not recurse into this one.
    editText?.let { bindTo(it) }
}

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextOrGone(value: CharSequence?) {
    // The text is set before the visibility is chosen, so a view hidden by an empty value still
    // holds that empty text.
    text = value
    // isNullOrEmpty treats null and "" alike: setTextOrGone("") hides the view, and
    // setTextOrGone("Due") shows it.
    setVisibleIf(!value.isNullOrEmpty())
}

/**
 * The same lookup as requireMainActivity(), offered as a property.
 */
val Fragment.mainActivity get() = ViewExtensionsKt.requireMainActivity(this)

/**
 * Opens the system settings page of this app.
 */
fun Context.openAppSettings() = startActivity(AppSettingsContract().createIntent(this, packageName))
