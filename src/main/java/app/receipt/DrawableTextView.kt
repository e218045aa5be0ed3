package app.receipt

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a value as a repeated symbol: a drawable or a text drawn as many times as the value, as
 * in a rating of three stars or a cost of "$$".
 */
class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setDrawableAndValue(drawable: Drawable, value: Int) {
        val size = lineHeight
        drawable.setBounds(0, 0, size, size)
        val text = SpannableStringBuilder()
        repeat(value) {
            val start = text.length
            text.append(" ")
            text.setSpan(ImageSpan(drawable), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(text)
    }

    fun setTextAndValue(symbol: String, value: Int) {
        text = symbol.repeat(value.coerceAtLeast(0))
    }
}
