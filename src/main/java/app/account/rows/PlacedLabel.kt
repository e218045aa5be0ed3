package app.account.rows

import android.graphics.Paint
import com.zenrador.fismobile.view.account.TimelineView

/**
 * A text placed on the timeline: its baseline position, the side of its line it is drawn on and
 * the paints of its text and outline.
 */
data class PlacedLabel(
    val text: String,
    val x: Float,
    val y: Float,
    val side: TimelineView.Side,
    val textPaint: Paint,
    val strokePaint: Paint
)

/**
 * The date label of a timeline line and the name label drawn with it.
 */
data class LabelPair(val dateLabel: PlacedLabel, val nameLabel: PlacedLabel)
