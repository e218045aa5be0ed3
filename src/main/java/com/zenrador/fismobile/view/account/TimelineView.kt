/*
 * Draws a horizontal date chart: a base bar with up to six optional dated markers, each a vertical
 * line with a bold date and a smaller name beside it. onMeasure sizes the view from the first
 * present marker above and below the bar and stores chartTop and chartBottom, which onDraw needs,
 * so a measure pass must come before drawing. onDraw builds a TimelineRenderer, which finds the
 * earliest date and the span to the latest and places each marker proportionally across the padded
 * width. The start and last-day markers rise above the bar and the rest hang below it. Labels are
 * sorted by x, then shifted sideways or pushed down so they clear labels already placed.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import app.account.rows.GraphDateLabel
import app.account.rows.LabelPair
import app.account.rows.PlacedLabel
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.DateFormats

import com.bpc.fismobile.R

import java.util.Date

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class TimelineView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {

    /**
     * Assigning any of the six markers only stores it; the height and the drawing pick it up at
     * the next measure and draw pass. Null leaves the marker out.
     */
    var baseItem: GraphDateLabel? = null

    var spendItem: GraphDateLabel? = null

    var startItem: GraphDateLabel? = null

    var endItem: GraphDateLabel? = null

    var submitItem: GraphDateLabel? = null

    var lastDayItem: GraphDateLabel? = null

    /**
     * Set by onMeasure and read by onDraw as the bar's top and bottom edges; both stay 0 until the
     * first measure.
     */
    private var chartTop: Int = 0

    private var chartBottom: Int = 0

    /**
     * Extra gap in raw pixels added to the right edge of neighbouring label bounds when
     * layoutLabels checks for room.
     */
    private val labelPadding: Int = 20

    private val textMargin: Int = resources.getDimensionPixelSize(R.dimen.timeline_text_margin)

    /**
     * How far a marker line reaches past the bar edge it starts from. It is also subtracted from
     * lineHeight when sizing the view.
     */
    private val lineMargin: Int = resources.getDimensionPixelSize(R.dimen.timeline_line_margin)

    val todayMargin: Int = resources.getDimensionPixelSize(R.dimen.timeline_today_margin)

    private val lineWidth: Int = resources.getDimensionPixelSize(R.dimen.timeline_line_width)

    val todayWidth: Int = resources.getDimensionPixelSize(R.dimen.timeline_today_width)

    /**
     * Thickness of the base bar; chartBottom is chartTop plus this value.
     */
    private val baseHeight: Int = resources.getDimensionPixelSize(R.dimen.timeline_base_height)

    val startEndHeight: Int = resources.getDimensionPixelSize(R.dimen.timeline_start_end_height)

    val lastDaySpendHeight: Int = resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_spend_height)

    val lastDaySubmitHeight: Int = resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_submit_claim_height)

    val currentDateHeight: Int = resources.getDimensionPixelSize(R.dimen.timeline_today_height)

    private val basePaint: Paint = createFillPaint(R.color.timeline_base)

    val bluePaint: Paint = createFillPaint(R.color.timeline_blue)

    val yellowPaint: Paint = createFillPaint(R.color.timeline_yellow)

    val greenPaint: Paint = createFillPaint(R.color.timeline_green)

    val blackPaint: Paint = createFillPaint(R.color.black)

    val redPaint: Paint = createFillPaint(R.color.timeline_red)

    private val smallerBoldTextPaint: Paint = createTextPaint(R.dimen.text_size_smaller, true)

    /**
     * White outline drawn under the bold date text; drawLabel sets the drawing order.
     */
    private val smallerBoldStrokePaint: Paint = createStrokePaint(smallerBoldTextPaint)

    private val smallTextPaint: Paint = createTextPaint(R.dimen.text_size_small, false)

    private val smallTextStrokePaint: Paint = createStrokePaint(smallTextPaint)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val labels: List<GraphDateLabel> = listOfNotNull(endItem, baseItem, submitItem, lastDayItem, spendItem, startItem)
        // This guard matters because TimelineRenderer's init forces the earliest marker non-null
        // and throws on an empty list.
        if (labels.isNotEmpty()) {
            val renderer: TimelineRenderer = TimelineRenderer(canvas, labels)
            with(renderer) {
                canvas.drawRect(Rect(getPaddingLeft(), chartTop, getMeasuredWidth() - getPaddingRight(), chartBottom), basePaint)
                // earliest and span come from all six markers, so both groups share one horizontal
                // scale.
                layoutLabels(listOfNotNull(endItem, baseItem, submitItem, spendItem), Direction.TO_BOT)
                layoutLabels(listOfNotNull(startItem, lastDayItem), Direction.TO_TOP)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the first present marker of each group sets the extra height, so a taller later
        // marker in the same group is not counted. Example: lineHeight 100, lineMargin 10 and
        // baseHeight 20 give 70 px; with paddingTop 8, chartTop is 78 and chartBottom 98.
        val topItem: GraphDateLabel? = listOfNotNull(startItem, lastDayItem).firstOrNull()
        val topHeight: Int = topItem?.run { lineHeight - lineMargin - baseHeight } ?: 0
        val bottomItem: GraphDateLabel? = listOfNotNull(baseItem, submitItem, endItem, spendItem).firstOrNull()
        // bottomHeight equals how far a downward line from layoutLabels reaches below chartBottom,
        // because that line ends at chartTop - lineMargin + lineHeight.
        val bottomHeight: Int = bottomItem?.run { lineHeight - lineMargin - baseHeight } ?: 0
        val top: Int = getPaddingTop() + topHeight
        chartTop = top
        chartBottom = top + baseHeight
        val height: Int = getPaddingTop() + topHeight + baseHeight + bottomHeight + getPaddingBottom()
        val additionalHeight: Int = resources.getDimension(R.dimen.chart_additional_padding).roundToInt()
        setMeasuredDimension(widthMeasureSpec, height + additionalHeight)
    }

    fun createFillPaint(colorId: Int): Paint {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. FILL_AND_STROKE fills the rects drawn for the bar and
        // the marker lines.
        return Paint(1).apply {
            setStyle(Paint.Style.FILL_AND_STROKE)
            setColor(ContextCompat.getColor(getContext(), colorId))
        }
    }

    /**
     * Copies size, alignment and typeface from the text paint so the white stroke outlines the
     * same glyphs the text paint later draws over it.
     */
    fun createStrokePaint(textPaint: Paint): Paint {
        return Paint(1).apply {
            setStyle(Paint.Style.STROKE)
            setStrokeWidth(resources.getDimensionPixelSize(R.dimen.timeline_stroke_width).toFloat())
            setTextSize(textPaint.getTextSize())
            setColor(ContextCompat.getColor(getContext(), R.color.white))
            setTextAlign(textPaint.getTextAlign())
            setTypeface(textPaint.getTypeface())
        }
    }

    fun createTextPaint(textSizeRes: Int, bold: Boolean): Paint {
        return Paint(1).apply {
            setTextSize(resources.getDimensionPixelOffset(textSizeRes).toFloat())
            setColor(ContextCompat.getColor(getContext(), R.color.black))
            // RIGHT is only a starting value; drawLabel resets the alignment on every draw.
            setTextAlign(Paint.Align.RIGHT)
            setTypeface(if (bold) Typeface.create(ResourcesCompat.getFont(getContext(), R.font.helvetica_bold), Typeface.BOLD)
                    else Typeface.create(ResourcesCompat.getFont(getContext(), R.font.helvetica_regular), Typeface.NORMAL))
        }
    }

    /**
     * Measures the date string with the bold paint and the name with the regular paint.
     * layoutLabels uses these heights to place the two lines of text against the marker line.
     */
    fun createItem(date: Date, name: String, paint: Paint, lineHeight: Int, lineWidth: Int = this.lineWidth, lineMargin: Int = this.lineMargin): GraphDateLabel {
        val formattedDate: String = DateFormats.format(date)
        val dateBounds: Rect = Rect().apply { smallerBoldTextPaint.getTextBounds(formattedDate, 0, formattedDate.length, this) }
        val nameBounds: Rect = Rect().apply { smallTextPaint.getTextBounds(name, 0, name.length, this) }
        return GraphDateLabel(date, formattedDate, name, dateBounds, nameBounds, paint, lineHeight, lineWidth, lineMargin)
    }

    /**
     * [createItem] under the names the account screen passes: the marker's label and its line
     * height, with the default line width and margin.
     */
    fun createItem(date: Date, label: String, paint: Paint, circleRadius: Int): GraphDateLabel =
        createItem(date, label, paint, circleRadius, lineWidth, lineMargin)

    enum class Direction {
        TO_TOP,
        TO_BOT
    }

    // Places date markers along the chart, scaled between the earliest and the latest date.
    inner class TimelineRenderer(val canvas: Canvas, list: List<GraphDateLabel>) {

        /**
         * The marker with the smallest time; on a tie, the first in onDraw's list order wins.
         */
        val earliest: GraphDateLabel

        /**
         * Milliseconds from the earliest to the latest marker; 0 when there is one marker or all
         * share a time.
         */
        val span: Long

        /**
         * Text bounds are relative to the baseline, so top is usually negative. The rect is first
         * moved down so its top is 0, keeping its height, then moved by dx and dy. Example: top
         * -12, bottom 3, dx 40, dy 100 gives top 100, bottom 115, with left and right plus 40.
         */
        fun offsetRect(rect: Rect, dx: Int, dy: Int) {
            with(rect) {
                if (top < 0) {
                    bottom += abs(top)
                    top = 0
                }
                left += dx
                right += dx
                top += dy
                bottom += dy
            }
        }

        /**
         * Both texts are measured from one origin, the smaller x and y of the pair, and each
         * text's bounds are joined with its stroke bounds. The result is the first label's rect
         * made taller by the second label's height, standing for the two stacked lines.
         */
        fun measureLabelPair(pair: LabelPair): Rect {
            val (firstLabel, secondLabel) = pair
            val firstTextPaint: Paint = firstLabel.textPaint
            val firstStrokePaint: Paint = firstLabel.strokePaint
            val firstText: String = firstLabel.text
            val secondTextPaint: Paint = secondLabel.textPaint
            val secondStrokePaint: Paint = secondLabel.strokePaint
            val secondText: String = secondLabel.text
            val x: Int = min(firstLabel.x, secondLabel.x).roundToInt()
            val y: Int = min(firstLabel.y, secondLabel.y).roundToInt()
            val firstTextBounds: Rect = Rect().apply {
                firstTextPaint.getTextBounds(firstText, 0, firstText.length, this)
                offsetRect(this, x, y)
            }
            val firstStrokeBounds: Rect = Rect().apply {
                firstStrokePaint.getTextBounds(firstText, 0, firstText.length, this)
                offsetRect(this, x, y)
            }
            firstTextBounds.union(firstStrokeBounds)
            val secondTextBounds: Rect = Rect().apply {
                secondTextPaint.getTextBounds(secondText, 0, secondText.length, this)
                offsetRect(this, x, y)
            }
            val secondStrokeBounds: Rect = Rect().apply {
                secondStrokePaint.getTextBounds(secondText, 0, secondText.length, this)
                offsetRect(this, x, y)
            }
            secondTextBounds.union(secondStrokeBounds)
            return Rect(firstTextBounds).apply {
                bottom += secondTextBounds.height()
            }
        }

        fun layoutLabels(list: List<GraphDateLabel>, direction: Direction) {
            val pairs: MutableList<LabelPair> = mutableListOf()
            for (item in list) {
                // Markers in the later half of the span get their text on the left of the line.
                val side: Side = if (item.date.time - earliest.date.time > span / 2) Side.LEFT else Side.RIGHT
                // The line's own width is taken off so the latest marker's line ends at the right
                // padding edge. Example: a usable width of 500 and lineWidth 4 leave 496, so a
                // marker 250 ms into a 1000 ms span gets x 124.
                val measuredWidth: Int = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - item.lineWidth
                // With a span of 0 this is 0/0.0, which is NaN, and toInt turns it into 0, so the
                // marker sits at the left edge.
                val x: Int = ((item.date.time - earliest.date.time) / span.toDouble() * measuredWidth).toInt()
                // TO_BOT lines start lineMargin above the bar top and run lineHeight down. TO_TOP
                // lines end lineMargin below the bar bottom and run lineHeight up.
                val lineTop: Int = when (direction) {
                    Direction.TO_BOT -> chartTop - item.lineMargin
                    Direction.TO_TOP -> chartBottom - item.lineHeight + item.lineMargin
                }
                val lineBottom: Int = when (direction) {
                    Direction.TO_BOT -> (chartTop - item.lineMargin) + item.lineHeight
                    Direction.TO_TOP -> chartBottom + item.lineMargin
                }
                canvas.drawRect(Rect(getPaddingLeft() + x, lineTop, getPaddingLeft() + x + item.lineWidth, lineBottom), item.paint)
                // labelX is the drawText anchor. RIGHT text starts textMargin past the line and
                // LEFT text ends textMargin before it, matching the alignment drawLabel sets.
                val labelX: Int = when (side) {
                    Side.RIGHT -> (getPaddingLeft() + x + item.lineWidth) + textMargin
                    Side.LEFT -> (getPaddingLeft() + x) - textMargin
                }
                // Both y values are baselines. Going down, the date sits just above the line's
                // lower end and the name's baseline is that end. Going up, the date hangs below
                // the line's top and the name follows one name height plus textMargin lower.
                val dateY: Int = when (direction) {
                    Direction.TO_BOT -> ((chartTop - item.lineMargin) + item.lineHeight - item.dateBounds.height()) - textMargin
                    Direction.TO_TOP -> ((chartBottom - item.lineHeight + item.lineMargin) + item.dateBounds.height()) - textMargin
                }
                val nameY: Int = when (direction) {
                    Direction.TO_BOT -> chartTop - item.lineMargin + item.lineHeight
                    Direction.TO_TOP -> item.nameBounds.height() + ((chartBottom - item.lineHeight + item.lineMargin) + item.dateBounds.height()) + textMargin
                }
                val labelPair: LabelPair = LabelPair(
                        PlacedLabel(item.dateString, labelX.toFloat(), dateY.toFloat(), side, smallerBoldTextPaint, smallerBoldStrokePaint),
                        PlacedLabel(item.name, labelX.toFloat(), nameY.toFloat(), side, smallTextPaint, smallTextStrokePaint)
                )
                pairs.add(labelPair)
            }
            // Pairs are handled left to right by date-label x. bounds collects a rect for each
            // pair already handled in this call, so the two groups are never checked against each
            // other.
            val sorted: List<LabelPair> = pairs.sortedWith(LabelXComparator())
            val bounds: ArrayList<Rect> = arrayListOf()
            var i: Int = 0
            while (true) {
                val index: Int = i++
                val pair: LabelPair = sorted.getOrNull(index) ?: break
                // The pair is measured twice: dateBounds is moved down while overlaps are
                // resolved, and paintBounds keeps the original position so the shift can be read
                // off afterwards.
                val paintBounds: Rect = measureLabelPair(pair)
                val dateBounds: Rect = measureLabelPair(pair)
                val nextPaintBounds: Rect? = sorted.getOrNull(i)?.run { measureLabelPair(this).apply { right += labelPadding } }
                val prevPaintBounds: Rect? = sorted.getOrNull(index - 1)?.run { measureLabelPair(this).apply { right += labelPadding } }
                // A pair fits sideways only when a next pair exists, lies right of this pair once
                // it is shifted past the previous pair's padded right edge, and ends inside the
                // view width. The last pair therefore always takes the vertical branch.
                val fitsHorizontally = if (prevPaintBounds != null) {
                    nextPaintBounds != null && nextPaintBounds.left > dateBounds.right + (prevPaintBounds.right - dateBounds.left).coerceAtLeast(0) && nextPaintBounds.right < getMeasuredWidth()
                } else {
                    nextPaintBounds != null && nextPaintBounds.left > dateBounds.right && nextPaintBounds.right < getMeasuredWidth()
                }
                // A pair that leaves room for the next one is shifted sideways, otherwise it is pushed below the labels it overlaps.
                if (fitsHorizontally) {
                    // The shift is how far the previous padded rect overlaps this one, or 0 when
                    // it does not.
                    val adjustX = if (prevPaintBounds == null || nextPaintBounds == null) 0 else (prevPaintBounds.right - dateBounds.left).coerceAtLeast(0)
                    drawLabel(pair.dateLabel.copy(x = pair.dateLabel.x + adjustX))
                    drawLabel(pair.nameLabel.copy(x = pair.nameLabel.x + adjustX))
                } else {
                    // Rect.intersects needs a real overlap, so moving the top to the blocking
                    // rect's bottom clears that rect, and the loop repeats until nothing recorded
                    // overlaps. Example: with a recorded bottom of 80, a dateBounds of top 60 and
                    // bottom 90 moves to 80 and 110.
                    while (true) {
                        val hasIntersection = if (bounds.isNotEmpty()) bounds.any { item -> Rect.intersects(item, dateBounds) } else false
                        if (!hasIntersection) {
                            break
                        }
                        val intersecting: Rect? = bounds.firstOrNull { Rect.intersects(it, dateBounds) }
                        with(dateBounds) {
                            if (intersecting != null) {
                                val adjust = abs(intersecting.bottom - top)
                                top += adjust
                                bottom += adjust
                            }
                        }
                    }
                    // adjustY is the total downward move, 20 in the example above, and it is
                    // applied to both lines of text.
                    val adjustY = (dateBounds.top - paintBounds.top).coerceAtLeast(0)
                    drawLabel(pair.dateLabel.copy(y = pair.dateLabel.y + adjustY))
                    drawLabel(pair.nameLabel.copy(y = pair.nameLabel.y + adjustY))
                }
                bounds.add(dateBounds)
            }
        }

        /**
         * The paints are shared by all labels, so alignment is set on every call: RIGHT-side text
         * is left-aligned to start at x, and LEFT-side text is right-aligned to end at x. The
         * stroke paint draws first, so the black text lands on top of its white outline.
         */
        fun drawLabel(label: PlacedLabel) {
            with(label) {
                val list: List<Paint> = listOf(strokePaint, textPaint)
                for (paint in list) {
                    paint.setTextAlign(when (side) {
                        Side.RIGHT -> Paint.Align.LEFT
                        Side.LEFT -> Paint.Align.RIGHT
                    })
                    canvas.drawText(text, x, y, paint)
                }
            }
        }

        /**
         * Finds the earliest and the latest marker by time in one pass each; strict comparisons
         * keep the first marker on ties. The !! on earliest throws for an empty list.
         */
        init {
            val earliest: GraphDateLabel? = list?.let { list: List<GraphDateLabel> ->
                list.run {
                    val iterator: Iterator<GraphDateLabel> = this.iterator()
                    if (!iterator.hasNext()) {
                        return@run null
                    } else {
                        var minElem: GraphDateLabel = iterator.next()
                        if (!iterator.hasNext()) {
                            return@run minElem
                        } else {
                            var minValue: Long = minElem.date.time
                            do {
                                val e: GraphDateLabel = iterator.next()
                                val v: Long = e.date.time
                                if (minValue > v) {
                                    minElem = e
                                    minValue = v
                                }
                            } while (iterator.hasNext())
                        }
                        return@run minElem
                    }
                }
            }
            this.earliest = earliest!!
            val latest: GraphDateLabel? = list?.let { list: List<GraphDateLabel> ->
                list.run {
                    val iterator: Iterator<GraphDateLabel> = this.iterator()
                    if (!iterator.hasNext()) {
                        return@run null
                    } else {
                        var maxElem: GraphDateLabel = iterator.next()
                        if (!iterator.hasNext()) {
                            return@run maxElem
                        } else {
                            var maxValue: Long = maxElem.date.time
                            do {
                                val e: GraphDateLabel = iterator.next()
                                val v: Long = e.date.time
                                if (maxValue < v) {
                                    maxElem = e
                                    maxValue = v
                                }
                            } while (iterator.hasNext())
                        }
                        return@run maxElem
                    }
                }
            }
            this.span = latest?.run { date.time - earliest!!.date.time }!!
        }

        /**
         * Orders pairs by the date label's x. sortedWith is stable, so pairs at the same x keep
         * their input order.
         */
        private inner class LabelXComparator : Comparator<LabelPair> {
            override fun compare(o1: LabelPair, o2: LabelPair): Int {
                return compareValues(o1.dateLabel.x, o2.dateLabel.x)
            }
        }
    }

    enum class Side {
        LEFT,
        RIGHT
    }
}
