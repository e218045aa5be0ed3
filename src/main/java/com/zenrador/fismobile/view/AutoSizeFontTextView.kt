/*
 * A text view with the same stepwise font fitting as the edit text: the bounds and step come from
 * styled attributes, the size starts at the maximum, and a watcher and possibly a layout-change
 * listener receive this view. Here the recursive calls do not return early, so each level falls
 * through after its nested calls finish.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.bpc.fismobile.R
import app.ui.dpToPixels
import viewhelpers.TextViewAutoSizeWatcher
import viewhelpers.TextViewLayoutChangeListener
import kotlin.math.max
import kotlin.math.min

class AutoSizeFontTextView : AppCompatTextView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val minTextSize: Float
    private val maxTextSize: Float
    private val textSizeStep: Float
    private var lastMeasuredWidth = DEFAULT_VALUE.toFloat()
    /**
     * Spare width needed before growing. It is a quarter of the width when that is known at
     * construction; for example, width 400 gives 100.
     */
    internal var widthThreshold = DEFAULT_VALUE
    private var growing = false
    private var shrinking = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeFontTextView)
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


        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)

        addTextChangedListener(
            TextViewAutoSizeWatcher(this)
        )
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            widthThreshold = width / 4
        } else {
            addOnLayoutChangeListener(
                TextViewLayoutChangeListener(this)
            )
        }
    }

    // Steps the text size down or up until the text fits the view's width
    fun fitTextToWidth(text: CharSequence?) {
        if (text == null || width <= 0) return

        val paint: Paint = paint
        val targetWidth = paint.measureText(text.toString())

        when {
            // Shrink when the text got wider and overflows the view, unless a grow has already run
            // in this pass or the size is at minTextSize.
            targetWidth > lastMeasuredWidth && targetWidth > width -> {
                if (textSize > minTextSize && !growing) {
                    shrinking = true
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, max(minTextSize, textSize - textSizeStep)
                    )
                    setPadding(
                        paddingLeft,
                        paddingTop + (dpToPixels(textSizeStep) / 4),
                        paddingRight,
                        paddingBottom + (dpToPixels(textSizeStep) / 4)
                    )
                    // After this nested call returns, execution continues below, so every level
                    // stores the width and clears the flags.
                    fitTextToWidth(text)
                }
            }
            // Grow when the text got narrower and leaves more spare width than widthThreshold. For
            // example, 280 px of text in a 400 px view with threshold 100 leaves 120, so the size
            // rises one step, up to maxTextSize.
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
                    fitTextToWidth(text)
                }
            }
        }
        // The text is measured again rather than reusing targetWidth, so the stored width matches
        // the size left by the nested calls.
        lastMeasuredWidth = paint.measureText(text.toString())
        growing = false
        shrinking = false
    }
}
