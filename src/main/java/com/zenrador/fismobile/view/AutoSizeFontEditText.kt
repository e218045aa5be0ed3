/*
 * An edit text that shrinks or grows its font in fixed steps so the typed text fits its width. The
 * constructor reads the size bounds and step from styled attributes, starts at the largest size,
 * and attaches a text watcher and, if the view is not yet laid out, a layout-change listener, each
 * given this view. fitTextToWidth changes the size recursively and records the measured width,
 * which the next call compares against to choose a direction.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.bpc.fismobile.R
import app.ui.dpToPixels
import viewhelpers.EditTextAutoSizeWatcher
import viewhelpers.EditTextLayoutChangeListener
import kotlin.math.max
import kotlin.math.min

class AutoSizeFontEditText : AppCompatEditText {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val minTextSize: Float
    private val maxTextSize: Float
    private val textSizeStep: Float
    private var lastMeasuredWidth = DEFAULT_VALUE.toFloat()
    /**
     * Spare width the text must leave before the font grows. It is set to a quarter of the width
     * when that is known at construction; for example, width 400 gives 100.
     */
    internal var widthThreshold = DEFAULT_VALUE
    /**
     * growing and shrinking are set during one recursive pass so that it cannot switch direction
     * partway, and both are cleared at its end.
     */
    private var growing = false
    private var shrinking = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeFontEditText)
        minTextSize = a.getDimension(
            1,
            a.resources.getDimension(R.dimen.text_size_extra_small)
        )
        maxTextSize = a.getDimension(
            2,
            a.resources.getDimension(R.dimen.text_size_default)
        )
        textSizeStep = a.getDimension(
            0,
            a.resources.getDimension(R.dimen.edit_text_default_font_step)
        )
        a.recycle()

        // Starting at the maximum matters because lastMeasuredWidth begins at 0, so the first fit
        // can only shrink.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)

        addTextChangedListener(
            EditTextAutoSizeWatcher(this)
        )
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            widthThreshold = width / 4
        } else {
            addOnLayoutChangeListener(
                EditTextLayoutChangeListener(this)
            )
        }
    }

    // Steps the text size down or up until the text fits the view's width
    fun fitTextToWidth(text: CharSequence?) {
        // Before layout the width is 0, so nothing is measured or changed.
        if (text == null || width <= 0) return

        val paint: Paint = paint
        val targetWidth = paint.measureText(text.toString())

        when {
            // Shrink only when the text got wider and overflows. For example, text 300 px wide in
            // a 250 px view steps the size down by textSizeStep, never below minTextSize.
            targetWidth > lastMeasuredWidth && targetWidth > width -> {
                if (textSize > minTextSize && !growing) {
                    shrinking = true
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, max(minTextSize, textSize - textSizeStep)
                    )
                    // Each shrink step adds a quarter of dpToPixels(textSizeStep) to top and
                    // bottom padding, and each grow step removes the same amount.
                    setPadding(
                        paddingLeft,
                        paddingTop + (dpToPixels(textSizeStep) / 4),
                        paddingRight,
                        paddingBottom + (dpToPixels(textSizeStep) / 4)
                    )
                    // The call repeats until the text fits or the minimum is reached. The
                    // innermost call records the width and clears the flags, and the outer calls
                    // return at once.
                    return fitTextToWidth(text)
                }
            }
            targetWidth < lastMeasuredWidth && (width - targetWidth) > widthThreshold -> {
                if (textSize < maxTextSize && !shrinking) {
                    growing = true
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, min(maxTextSize, textSize + textSizeStep)
                    )
                    setPadding(
                        paddingLeft,
                        paddingTop - (dpToPixels(textSizeStep) / 4),
                        paddingRight,
                        paddingBottom - (dpToPixels(textSizeStep) / 4)
                    )
                    return fitTextToWidth(text)
                }
            }
        }
        lastMeasuredWidth = targetWidth
        growing = false
        shrinking = false
    }
}
