/*
 * Draws a cost range. The median amount is written on a top line, then comes a horizontal bar with
 * a circle at the median's position, then the low and high amounts on a bottom line under the
 * bar's ends. Each of the three cost setters only stores its value and invalidates the view.
 * onDraw reads all three, so they can be set in any order. onMeasure reserves exactly the height
 * that onDraw uses.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.formatCurrency
import com.bpc.fismobile.R

/**
 * The range of what a procedure costs: a bar from the lowest to the highest cost with the median
 * marked on it, and the three amounts written at their places.
 */
class MedianCostChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Setting any cost schedules a redraw.
     */
    var costLow: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    var costMedian: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    var costHigh: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tertiary)
        // 8 dp converted to pixels; this width also sets the circle's radius, the bar's end inset
        // and the vertical gaps.
        strokeWidth = 8 * density
        strokeCap = Paint.Cap.ROUND
    }

    private val medianPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.dark_gray)
        textSize = resources.getDimension(R.dimen.text_size_smaller)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Two text lines plus three stroke widths plus padding; for example, a 12 px text and a 16
        // px stroke give 72 px before padding.
        val height = (textPaint.textSize * 2 + barPaint.strokeWidth * 3).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lowText = costLow.formatCurrency().toString()
        val highText = costHigh.formatCurrency().toString()
        val medianText = costMedian.formatCurrency().toString()
        // Insets both ends by the stroke width so the round caps and an end-placed circle of that
        // radius stay inside the padding.
        val left = paddingLeft + barPaint.strokeWidth
        val right = width - paddingRight - barPaint.strokeWidth
        // The median is written above the bar and the low and high amounts below its ends.
        val barY = paddingTop + textPaint.textSize + barPaint.strokeWidth * 1.5f
        canvas.drawLine(left, barY, right, barY, barPaint)

        val range = costHigh - costLow
        // For low 100, high 300 and median 150, the fraction is 0.25. A zero or negative range
        // centers the circle, and a median outside the range is clamped to an end.
        val fraction = if (range > 0) ((costMedian - costLow) / range).toFloat().coerceIn(0f, 1f) else 0.5f
        val medianX = left + (right - left) * fraction
        canvas.drawCircle(medianX, barY, barPaint.strokeWidth, medianPaint)
        val medianWidth = textPaint.measureText(medianText)
        // Centers the median text on the circle but keeps it inside the bar. maxOf keeps the upper
        // bound no lower than left when the text is wider than the bar, since coerceIn throws if
        // its lower bound is above its upper bound.
        canvas.drawText(medianText, (medianX - medianWidth / 2).coerceIn(left, maxOf(left, right - medianWidth)), paddingTop + textPaint.textSize, textPaint)

        // This bottom line lands at paddingTop plus two text sizes plus three strokes, which
        // matches the height from onMeasure.
        val bottomY = barY + barPaint.strokeWidth * 1.5f + textPaint.textSize
        canvas.drawText(lowText, left, bottomY, textPaint)
        // The high amount ends at the bar's right end, while the low amount starts at its left
        // end.
        canvas.drawText(highText, right - textPaint.measureText(highText), bottomY, textPaint)
    }
}
