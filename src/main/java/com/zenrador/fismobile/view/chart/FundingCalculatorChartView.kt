/*
 * Draws a chart that compares two dollar series and shades the band between their curves. Callers
 * fill hsaBalances and medCosts. Each onMeasure runs computeChartData, which turns those lists and
 * the measured size into axis labels, grid lines, smoothed curve paths and fill paths, then stores
 * them as one ChartData under lock. onDraw reads that object under the same lock, so it never sees
 * a chart that is half built. Until a measurement with a nonzero size happens there is no
 * ChartData, and only a white background is drawn.
 */
package com.zenrador.fismobile.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.bpc.fismobile.R

import chartmodel.AxisScale
import chartmodel.ChartBounds
import chartmodel.ChartData
import chartmodel.ChartGuides
import chartmodel.FillPaths
import chartmodel.LineSegment
import chartmodel.TextLabel

import java.util.LinkedList

import kotlin.math.ceil
import kotlin.math.roundToInt

class FundingCalculatorChartView:View {

    private var chartData:ChartData? = null
    val lock = Any()
    /**
     * Number of y labels and horizontal grid lines. The axis maximum is rounded so it splits
     * evenly into tickCount-1 steps.
     */
    private val tickCount = 7
    private val axisPaint = Paint()
    private val yLabelPaint = Paint()
    private val xLabelPaint = Paint()
    private val savingsNeededPaint = Paint()
    private val savingsExcessPaint = Paint()
    private val hsaBalancePaint = Paint()
    private val medCostsPaint = Paint()
    /**
     * One x label per entry. The entries are spread across the width, which is divided by the
     * entry count minus one.
     */
    private val xLegend = context.resources.getStringArray(R.array.funding_calculator_chart_x_legend)
    /**
     * Dollar values, one point per entry in left-to-right order. Changes show only after the next
     * computeChartData call.
     */
    val hsaBalances = LinkedList<Double>()
    val medCosts = LinkedList<Double>()

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        yLabelPaint.apply {
            color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis_text)
            textSize = context.resources.getDimension(R.dimen.text_chart_y)
        }
        xLabelPaint.apply {
            color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis_text)
            textSize = context.resources.getDimension(R.dimen.text_chart_x)
        }
        hsaBalancePaint.apply {
            color = ContextCompat.getColor(context, R.color.funding_calculator_chart_hsa_balance)
            strokeWidth = context.resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
            style = Paint.Style.STROKE
        }
        medCostsPaint.apply {
            color = ContextCompat.getColor(context, R.color.funding_calculator_chart_med_costs)
            strokeWidth = context.resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
            style = Paint.Style.STROKE
        }
        axisPaint.apply {
            color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis)
            strokeWidth = context.resources.getDimension(R.dimen.funding_calculator_axis_height)
        }
        // Each drawable is turned into a bitmap so it can back a repeating shader. A missing
        // drawable leaves that paint without a texture.
        val savingsNeed = AppCompatResources.getDrawable(context, R.drawable.bg_savings_need)?.toBitmap()
        val savingsExcess = AppCompatResources.getDrawable(context, R.drawable.bg_savings_excess)?.toBitmap()
        savingsNeededPaint.applyBitmapPaint(savingsNeed, R.color.funding_calculator_chart_savings_needed)
        savingsExcessPaint.applyBitmapPaint(savingsExcess, R.color.funding_calculator_chart_savings_excess)
    }

    /**
     * Tiles the bitmap in both directions and multiplies it by the given color, so one pattern can
     * be tinted for each region. With a null bitmap the paint is left as it was.
     */
    private fun Paint.applyBitmapPaint(bitmap: Bitmap?, @ColorRes colorRes:Int) {
        bitmap?.let {
            shader = BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            colorFilter = PorterDuffColorFilter(ResourcesCompat.getColor(context.resources, colorRes, context.theme), PorterDuff.Mode.MULTIPLY)
        }
    }

    fun computeChartData() {
        // Positions can't be worked out without a real size, so any earlier ChartData is kept as
        // it is.
        if(measuredHeight <= 0 || measuredWidth <= 0) return
        // Both series are joined so the axis maximum covers the largest value in either one.
        val biggestCost = hsaBalances + medCosts
        val labels:List<String>
        val maxAxisValue:Int
        when {
            // With no values, or only zeros, a fixed $0 to $600 scale is used.
            biggestCost.isNullOrEmpty() || biggestCost.count { it != 0.toDouble() } == 0 -> {
                labels = listOf("\$0", "\$100", "\$200", "\$300", "\$400", "\$500", "\$600")
                maxAxisValue = 600
            }
            else -> {
                // Example: a largest value of 1234.5 raises the multiplier to 1000 (1.2345 ≤ 10).
                // ceil(12.345) gives 13, and the loop below steps 13→14→15 because 150/6 = 25. The
                // max becomes 15*1000/10 = 1500, and the labels run from 0 to 1500 in steps of
                // 250.
                val max = biggestCost.maxByOrNull { ceil(it) } ?: 0.0
                var multiplier = 1
                while(max / multiplier > 10f)
                    multiplier *= 10
                var roundedMax = ceil(max / multiplier * 10 ).roundToInt()
                // Integer division is used here. It raises roundedMax until a tenth of the axis
                // max, split into tickCount-1 steps, gives a step that is a multiple of 25.
                while((roundedMax * 10) / (tickCount-1) % 25 != 0)
                    roundedMax++
                maxAxisValue = roundedMax * multiplier /10
                val tickIncrement = maxAxisValue / (tickCount-1)
                labels = LinkedList<String>().apply {
                    for (i in 0 until tickCount)
                        add(context.getString(R.string.currency_full_format, (i * tickIncrement).toDouble()))
                }
            }
        }
        val yAxisScale = AxisScale(labels, maxAxisValue)
        val lines = ArrayList<LineSegment>()
        val xLabels = ArrayList<TextLabel>()
        val yLabels = ArrayList<TextLabel>()
        val measuredWidth = measuredWidth.toFloat()
        val measuredHeight = measuredHeight.toFloat()
        // Widest y label in pixels. It is used to right-align the labels and to size the label
        // column.
        val maxLabelWidth = labels.map { it to yLabelPaint.measureText(it) }
                .toMap()
                .values
                .maxOrNull() ?: 0f
        // Label column width: the widest label plus padding.
        val maxTextWidth = resources.getDimension(R.dimen.funding_calculator_chart_text_padding) + maxLabelWidth
        // compute OVERALL image bounds
        val axisLeft = context.resources.getDimension(R.dimen.funding_calculator_axis_padding_left)
        // The right edge leaves room for the axis stroke and a label column's width.
        val axisRight = measuredWidth - axisPaint.strokeWidth - maxTextWidth
        val yLetterBounds = Rect()
        // The height of a capital X in the x-label font sets the height of the x legend row under
        // the plot.
        xLabelPaint.getTextBounds("X", 0, 1, yLetterBounds)
        val xLetterHeight = yLetterBounds.height()
        // The plot bottom sits above the axis stroke, the legend padding and the legend text
        // height.
        val axisBottom = measuredHeight -
                axisPaint.strokeWidth -
                context.resources.getDimension(R.dimen.funding_calculator_chart_x_legend_padding) -
                xLetterHeight
        val axisTop = 0f

        // draw line against which balances to save/spends can be measured
        val yAxisStart = axisLeft + maxTextWidth
        // Vertical axis line at the right end of the label column, running the full plot height.
        lines.add(LineSegment(yAxisStart, axisTop, yAxisStart, axisBottom))

        // draw chart horizontal lines and y axis labels
        val yIncrement = (axisBottom - axisTop) / (tickCount-1)
        if(tickCount > 0) {
            for(i in 0 until tickCount) {
                // Index 0 is the bottom line and gets the lowest label.
                val y = axisBottom - i * yIncrement
                val label = yAxisScale.labels[i]
                val labelBounds = Rect()
                yLabelPaint.getTextBounds(label, 0, label.length, labelBounds)
                // The x offset right-aligns each label against the widest one. Putting the
                // baseline half the text height below the grid line centres the text on that line.
                yLabels.add(TextLabel(label,
                        maxLabelWidth - labelBounds.width(),
                        labelBounds.height() / 2 + y))
                // Each grid line runs from the end of the label column to the full view width.
                lines.add(LineSegment(maxTextWidth, y, measuredWidth, y))
            }
        }

        // set x axis labels
        val xIncrement = (measuredWidth - yAxisStart) / (xLegend.count() - 1)
        xLegend.forEachIndexed { index, text ->
            val x = when(index) {
                0 -> yAxisStart
                xLegend.count() - 1 -> measuredWidth - xLabelPaint.measureText(text) - axisLeft
                else -> yAxisStart + (xIncrement * index) - xLabelPaint.measureText(text) / 2
            }
            // The legend baseline is placed below the plot bottom, after the legend padding plus
            // half the letter height.
            xLabels.add(TextLabel(text, x, (xLetterHeight /2) + axisBottom + context.resources.getDimension(R.dimen.funding_calculator_chart_x_legend_padding)))
        }
        val guides = ChartGuides(lines, xLabels, yLabels)
        val bounds = ChartBounds(yAxisStart, axisTop, axisBottom, axisRight, guides)
        // Each series becomes screen points before it is smoothed and filled.
        val convertedHsaBalances = mapToPoints(bounds, yAxisScale, hsaBalances)
        val convertedMedCosts = mapToPoints(bounds, yAxisScale, medCosts)
        val hsaBalancePath = buildCurvePath(convertedHsaBalances)
        val medCostsPath = buildCurvePath(convertedMedCosts)
        val convertedHsaBalancesFillPath = buildFillPath(bounds, hsaBalancePath, convertedHsaBalances)
        val convertedMedCostsFillPath = buildFillPath(bounds, medCostsPath, convertedMedCosts)
        // Each fill path covers the area from its curve up to the top of the plot. Subtracting one
        // fill from the other leaves only the band between the curves. Here that band is where the
        // med-costs curve is higher, meaning med costs are larger than the balance.
        val savingsNeeded = Path().apply {
            addPath(convertedHsaBalancesFillPath)
            op(convertedMedCostsFillPath, Path.Op.DIFFERENCE)
        }
        // The opposite band: where the balance curve is above the med-costs curve.
        val savingsExcess = Path().apply {
            addPath(convertedMedCostsFillPath)
            op(convertedHsaBalancesFillPath, Path.Op.DIFFERENCE)
        }
        val fillPaths = FillPaths(savingsNeeded, savingsExcess)
        // Guides, fills and curves are stored together in one ChartData under lock, so onDraw
        // never mixes an old part with a new one.
        synchronized(lock) { chartData = ChartData(bounds.guides, fillPaths, hsaBalancePath, medCostsPath) }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            // The same lock as computeChartData, so drawing uses one complete ChartData.
            synchronized(lock) {
                canvas.drawColor(Color.WHITE)
                chartData?.let {charData ->
                    charData.guides.lines.forEach {
                        canvas.drawLine(it.startX, it.startY, it.endX, it.endY, axisPaint)
                    }
                    charData.guides.xLabels.forEach {
                        canvas.drawText(it.text, it.x, it.y, xLabelPaint)
                    }
                    charData.guides.yLabels.forEach {
                        canvas.drawText(it.text, it.x, it.y, yLabelPaint)
                    }
                    // Fills are drawn after the guides and before the curves, so both curves stay
                    // visible on top of the shading.
                    canvas.drawPath(charData.fills.excess, savingsExcessPaint)
                    canvas.drawPath(charData.fills.needed, savingsNeededPaint)
                    canvas.drawPath(charData.medCostsPath, medCostsPaint)
                    canvas.drawPath(charData.hsaBalancePath, hsaBalancePaint)
                }
            }
        }
    }

    private fun mapToPoints(bounds:ChartBounds, yAxisScale:AxisScale, items:List<Double>):List<Pair<Float, Float>> {
        // Pixels per dollar: the plot bottom divided by the axis maximum, with a zero maximum
        // treated as 1. For example, a bottom of 600 and a max of 1500 gives 0.4, so $750 lands at
        // y = 600 - 300 = 300.
        val yPerDollar = (bounds.bottom / (if(yAxisScale.maxValue == 0) 1 else yAxisScale.maxValue)) + bounds.top
        val yAxisPaddingRight = context.resources.getDimension(R.dimen.funding_calculator_axis_padding_right)
        val xAxisTotalWidth = bounds.right - yAxisPaddingRight
        val xStart = bounds.left
        val result = ArrayList<Pair<Float, Float>>(items.size)
        items.forEachIndexed { index, dollars ->
            result.add(Pair(if(items.size == 1) xStart else xAxisTotalWidth * index / (items.size-1) + xStart, bounds.bottom - dollars.toFloat() * yPerDollar))
        }
        return result
    }

    /**
     * Joins the points with cubic Bézier segments. Each control point is offset from its end point
     * along the line through that point's neighbours, scaled by tangentFactor. The small factor of
     * 0.05 keeps the curve close to straight lines between the points.
     */
    private fun buildCurvePath(points:List<Pair<Float, Float>>):Path {
        val tangentFactor = 0.05f
        val path = Path()
        points.forEachIndexed { index, point ->
            when (index) {
                0 -> path.moveTo(point.first, point.second)
                else -> {
                    val prevPoint = points.elementAt(index-1)
                    // At the ends a missing neighbour is replaced by the nearest existing point:
                    // index 1 uses the previous point, and the last index uses itself.
                    val prevPrevPoint = points.elementAt( if (index < 2) index -1 else index - 2)
                    val nextPoint = points.elementAt( if (index < points.size - 1) index + 1 else index)
                    val controlStartX =
                            prevPoint.first + (point.first - prevPrevPoint.first) * tangentFactor
                    val controlStartY =
                            prevPoint.second + (point.second - prevPrevPoint.second) * tangentFactor
                    val controlEndX =
                            point.first - (nextPoint.first - prevPoint.first) * tangentFactor
                    val controlEndY =
                            point.second - (nextPoint.second - prevPoint.second) * tangentFactor
                    path.cubicTo(controlStartX, controlStartY, controlEndX, controlEndY, point.first, point.second)
                }
            }
        }
        return path
    }

    /**
     * Starts from the curve and adds an outline from the last point up to the top edge, left to
     * the plot's left edge, and down to the first point. This encloses the area between the curve
     * and the top of the plot.
     */
    private fun buildFillPath(bounds:ChartBounds, line:Path, points:List<Pair<Float, Float>>):Path {
        val fillRegion = Path()
        fillRegion.addPath(line)
        // With no points, only the (empty) curve is returned.
        val start = points.firstOrNull() ?: return fillRegion
        val end = points.lastOrNull() ?: return fillRegion
        fillRegion.apply {
            moveTo(end.first, end.second)
            lineTo(end.first, bounds.top)
            lineTo(bounds.left, bounds.top)
            lineTo(start.first, start.second)
        }
        return fillRegion
    }

    /**
     * The chart is rebuilt and redrawn on every measure pass, so a size change or new series
     * values take effect here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        computeChartData()
        invalidate()
    }
}
