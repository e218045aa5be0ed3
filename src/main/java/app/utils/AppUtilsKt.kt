/*
 * Provides top-level helpers that compile into one Java class: precondition checks, small float
 * math, email and phone masking, a shrunken blurred snapshot of a view, hint lookup for input
 * connections, fragment-result wrappers and Parcel field writers. Each Parcel writer puts an int
 * header built from the field id before a non-null value. For variable-length values, startHeader
 * reserves a length slot and finishHeader back-fills it after the payload, so each startHeader
 * must be paired with a finishHeader on the same parcel. A null value writes nothing, or only the
 * bare id when writeNull is set.
 */
@file:JvmName("AppUtilsKt")

package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.cache.CacheStore
import app.ui.DateConverter
import com.bpc.fismobile.R
import androidx.appcompat.widget.WithHint
import androidx.core.content.ContextCompat
import java.util.Locale

// Writes a field header with a length placeholder and returns the position right after it
public fun startHeader(parcel: Parcel, id: Int): Int {
    // ORing with -65536 sets all upper 16 bits, so the id must fit in the lower 16. The following
    // zero is the length slot, and the returned position marks where the payload begins.
    parcel.writeInt(-65536 or id)
    parcel.writeInt(0)
    return parcel.dataPosition()
}

public fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * errorMessage is converted to text only when the check fails, so callers can pass any object
 * cheaply.
 */
public fun checkArgumentWithMessage(expression: Boolean, errorMessage: Any?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

/**
 * Both bounds are inclusive: with start 0 and end 10, a value of 10 is returned and 11 throws "too
 * high". A null valueName prints as "null".
 */
public fun checkInRange(
    value: Int,
    start: Int,
    end: Int,
    valueName: String?,
): Int {
    if (value < start) {
        throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", valueName, Integer.valueOf(start), Integer.valueOf(end)))
    } else if (value > end) {
        throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", valueName, Integer.valueOf(start), Integer.valueOf(end)))
    } else {
        return value
    }
}

/**
 * Returns the value so the check can be used inline in an expression.
 */
public fun checkNonNegative(value: Int): Int {
    if (value < 0) {
        throw IllegalArgumentException()
    }
    return value
}

/**
 * The non-null reference is returned unchanged. Otherwise the message comes from Any?.toString(),
 * so a null errorMessage yields the text "null".
 */
public fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
    if (reference != null) {
        return reference
    }
    throw NullPointerException(errorMessage.toString())
}

public fun checkState(expression: Boolean, errorMessage: String?) {
    if (!expression) {
        throw IllegalStateException(errorMessage)
    }
}

public fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

public fun lerp(
    start: Float,
    stop: Float,
    fraction: Float,
): Float {
    // The result is not clamped: start 0, stop 10 and fraction 2 give 20.
    return (start * (1.0f - fraction)) + (stop * fraction)
}

public fun maskEmailAddress(email: String?): String? {
    if (email == null || email.isBlank()) return null
    val parts = email.split("@")
    
    // Mask the part before @
    val maskedPart = if (parts.size >= 2) {
        // Short local parts are left-padded rather than shown: "a" gives "*a", and an empty local
        // part gives "**".
        val suffix = if (parts[0].length < 2) {
            "*".repeat(2 - parts[0].length) + parts[0]
        } else {
            val prefix = "*".repeat(parts[0].length - 2)
            prefix + parts[0].substring(parts[0].length - 2, parts[0].length)
        }
        suffix
    } else {
        "****"
    }
    
    // Get the domain part
    val domain = if (parts.size == 1) "" else parts[1]
    // An empty domain still keeps the "@" separator.
    return "$maskedPart@$domain"
}

public fun maskPhoneNumber(str: String?): String? {
    if (str == null || str.isBlank()) return null
    
    // Non-digits are stripped before the last four digits are taken, so "+1 (555) 123-4567" gives
    // "(***) *** - 4567". Fewer digits are left-padded, so "12" gives "**12" and no digits give
    // "****".
    val numeric = Regex("[^0-9]").replace(str, "")
    val prefix = if (numeric.length < 4) {
        "*".repeat(4 - numeric.length) + numeric
    } else {
        numeric.substring(numeric.length - 4, numeric.length)
    }
    return "(***) *** - $prefix"
}

public fun captureBlurredBitmap(context: Context, view: View, region: Rect): Bitmap {
    // Determine dimensions based on view size or rect region
    val width: Int
    val height: Int
    var useRect: Boolean
    
    // A zero measurement in either dimension falls back to the region. A 400x240 region yields a
    // 50x30 bitmap, and in that case the view is not drawn and the bitmap is filled with the white
    // resource.
    if (view.measuredWidth != 0 && view.measuredHeight != 0) {
        width = view.measuredWidth
        height = view.measuredHeight
        useRect = false
    } else {
        width = region.right - region.left
        height = region.bottom - region.top
        useRect = true
    }

    // Create a scaled-down bitmap for efficient blurring
    val scaledBitmap = Bitmap.createBitmap(width / 8, height / 8, Bitmap.Config.ARGB_8888)
    
    // Draw the view onto the scaled bitmap
    val canvas = Canvas(scaledBitmap)
    // This 0.125 is the inverse of the divide-by-8 above, so the full-size drawing fits the small
    // bitmap. The two values must change together.
    canvas.scale(0.125f, 0.125f)
    
    if (!useRect) {
        view.draw(canvas)
    } else {
        canvas.drawColor(ContextCompat.getColor(view.context, R.color.white))
    }

    // Pre-process some data for blurring
    val renderScript = RenderScript.create(context)
    val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    val inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap)
    var inputRegion: Allocation? = null
    
    if (!(scaledBitmap.height == -1 && scaledBitmap.width == -1)) {
        inputRegion = Allocation.createTyped(renderScript, inputAllocation.type)
        scaledBitmap.width
        scaledBitmap.height
    }
    
    // Apply blur effect with radius of 8.0
    blurScript.setRadius(8.0f)
    // The blur reads from the bitmap-backed input and writes into the second allocation. That
    // result is then copied over the same Bitmap object that is returned.
    blurScript.setInput(inputAllocation)
    blurScript.forEach(inputRegion)
    inputRegion!!.copyTo(scaledBitmap)
    
    // Clean up
    inputAllocation.destroy()
    inputRegion?.destroy()
    blurScript.destroy()
    renderScript.destroy()
    
    // Apply color overlay
    val finalCanvas = Canvas(scaledBitmap)
    // The tint is drawn after blurring, so it stays sharp and sits on top of the blurred pixels.
    finalCanvas.drawColor(ContextCompat.getColor(context, R.color.tertiary))
    
    return scaledBitmap
}

public fun <K, V> pairOf(first: K, second: V): Pair<K, V> {
    return Pair(first, second)
}

/**
 * Only ancestors that are Views are visited, and the search stops at the nearest one implementing
 * WithHint. A null connection or an existing hint leaves outAttrs untouched, and the receiver is
 * returned in every case.
 */
public fun InputConnection?.attachHintFromParent(outAttrs: EditorInfo, view: View): InputConnection? {
    // Only proceed if connection exists and hint text is not already set
    if (this != null && outAttrs.hintText == null) {
        // Traverse up the view hierarchy looking for a parent that supplies a hint
        var parent: ViewParent? = view.parent
        while (parent is View) {
            // If one is found, set its hint and return immediately
            if (parent is WithHint) {
                outAttrs.hintText = parent.hint
                return this
            }
            parent = parent.parent
        }
    }
    
    return this
}

public fun Fragment.sendFragmentResult(str: String, bundle: Bundle?) {
    val fragmentManager = parentFragmentManager
    // The !! throws on a null bundle before any result reaches the parent manager's listeners.
    fragmentManager.setFragmentResult(str, bundle!!)










    if (FragmentManager.isLoggingEnabled(2)) {
        bundle.toString()
    }
}

public fun Parcel.writeBundle(id: Int, value: Bundle?, writeNull: Boolean) {
    if (value == null) {
        // A bare id has zero upper 16 bits, the same place where writeFloat stores an inline size.
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    // Parcel's own single-argument writeBundle is a member, and members win over extensions, so
    // this call writes the payload instead of recursing. The same holds in the writers below.
    writeBundle(value)
    finishHeader(this, pos)
}

public fun Parcel.writeByteArray(id: Int, value: ByteArray?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    writeByteArray(value)
    finishHeader(this, pos)
}

public fun Parcel.writeFloat(id: Int, value: Float?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    // Header carries the 4-byte size inline
    writeInt(id or 262144)
    writeFloat(value.toFloat())
}

public fun Parcel.writeBinder(id: Int, value: IBinder?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    writeStrongBinder(value)
    finishHeader(this, pos)
}

public fun Parcel.writeIntArray(id: Int, value: IntArray?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    writeIntArray(value)
    finishHeader(this, pos)
}

public fun Parcel.writeParcelable(
    id: Int,
    value: Parcelable?,
    flags: Int,
    writeNull: Boolean,
) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    // writeToParcel writes straight into the field body, so the back-filled length covers exactly
    // the parcelable's bytes.
    value.writeToParcel(this, flags)
    finishHeader(this, pos)
}

public fun Parcel.writeString(id: Int, value: String?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    writeString(value)
    finishHeader(this, pos)
}

public fun Parcel.writeStringArray(id: Int, value: Array<String>?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    writeStringArray(value)
    finishHeader(this, pos)
}

public fun <T : Parcelable> Parcel.writeParcelableArray(
    id: Int,
    value: Array<out T?>?,
    flags: Int,
    writeNull: Boolean,
) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    val size = value.size
    // The layout is the element count, then for each element either a 0 for null or a
    // length-prefixed body.
    writeInt(size)
    for (item in value) {
        if (item == null) {
            writeInt(0)
        } else {
            writeParcelableWithSize(this, item, flags)
        }
    }
    finishHeader(this, pos)
}

// Back-fills the field length left open by startHeader
public fun finishHeader(parcel: Parcel, start: Int) {
    // The slot sits 4 bytes before the start that startHeader returned. For a payload running from
    // 108 to 140, 32 is stored there and the position returns to 140 so writing continues after
    // the field.
    val currentPos = parcel.dataPosition()
    parcel.setDataPosition(start - 4)
    parcel.writeInt(currentPos - start)
    parcel.setDataPosition(currentPos)
}

public fun <T : Parcelable> writeParcelableWithSize(parcel: Parcel, parcelable: T?, flags: Int) {
    val startPos = parcel.dataPosition()
    // The 1 is always overwritten by the measured length once the body is written.
    parcel.writeInt(1) // size placeholder
    val contentStart = parcel.dataPosition()
    parcelable!!.writeToParcel(parcel, flags)
    val currentPos = parcel.dataPosition()
    parcel.setDataPosition(startPos)
    parcel.writeInt(currentPos - contentStart)
    parcel.setDataPosition(currentPos)
}

public fun <T : Parcelable> Parcel.writeParcelableList(id: Int, value: List<T?>?, writeNull: Boolean) {
    if (value == null) {
        if (writeNull) writeInt(id)
        return
    }
    val pos = startHeader(this, id)
    val size = value.size
    writeInt(size)
    for (item in value) {
        if (item == null) {
            writeInt(0)
        } else {
            // Unlike writeParcelableArray, the flags are fixed at 0 here.
            writeParcelableWithSize(this, item, 0)
        }
    }
    finishHeader(this, pos)
}

public fun Fragment.setFragmentResultListener(
    str: String,
    listener: (String, Bundle) -> Unit,
) {
    // The fragment itself is the lifecycle owner, so results arrive only while it is at least
    // started, and the listener is cleared when it is destroyed.
    parentFragmentManager.setFragmentResultListener(str, this) { requestKey, result -> listener(requestKey, result) }
}

@JvmField
var cachedManager: DateConverter? = null

/**
 * Same as above: a static field that stays null until assigned.
 */
@JvmField
var cachedStore: CacheStore? = null
