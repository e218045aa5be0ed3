package chartmodel

import android.graphics.Path

/** The y axis: a label per tick and the value of the top tick. */
data class AxisScale(val labels: List<String>, val maxValue: Int)

data class LineSegment(val startX: Float, val startY: Float, val endX: Float, val endY: Float)

/** A text drawn with its baseline starting at x, y. */
data class TextLabel(val text: String, val x: Float, val y: Float)

/** The grid lines and the axis labels of a chart. */
data class ChartGuides(val lines: List<LineSegment>, val xLabels: List<TextLabel>, val yLabels: List<TextLabel>)

/** The plot area, in pixels, with the guides drawn around it. */
data class ChartBounds(val left: Float, val top: Float, val bottom: Float, val right: Float, val guides: ChartGuides)

/** The areas where savings are still needed and where they exceed the costs. */
data class FillPaths(val needed: Path, val excess: Path)

/** Everything a chart draws, computed once per size or data change. */
data class ChartData(val guides: ChartGuides, val fills: FillPaths, val hsaBalancePath: Path, val medCostsPath: Path)
