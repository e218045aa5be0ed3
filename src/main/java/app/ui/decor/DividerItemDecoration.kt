/*
 * Draws the list_divider drawable below every currently attached RecyclerView child. Each divider
 * spans from an inset left edge to the right padding.
 */
package app.ui.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?
    private val margin: Int

    /**
     * Resolves the drawable and margin once, at construction.
     */
    init {
        divider = ContextCompat.getDrawable(context, R.drawable.list_divider)
        margin = context.resources.getDimension(R.dimen.margin).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Draws nothing when the drawable could not be loaded.
        val dividerDrawable = divider ?: return

        // Dividers start three margins in from the left padding.
        val left = parent.paddingLeft + (3 * margin)
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each divider sits directly below its child's bottom margin, and its height is the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(left, top, right, bottom)
            dividerDrawable.draw(c)
        }
    }
}
