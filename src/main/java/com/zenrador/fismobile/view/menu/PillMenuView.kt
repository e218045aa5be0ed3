package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.listeners.DispatchingClickListener
import app.ui.messages.ClickActionListener
import com.bpc.fismobile.R

/**
 * A title and a row of pills, one per item. A click on a pill goes to onItemClicked; the selected
 * pills show as selected, and while any is, a clear pill follows them that calls onClearClicked.
 */
class PillMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** One pill: its label and the value it stands for. */
    data class PillMenuItem(@StringRes val titleRes: Int, val value: String)

    private val titleView = TextView(context)
    private val pillsView = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val clearView = inflatePill().apply {
        setText(R.string.filters_clear)
        setOnClickListener(DispatchingClickListener(this@PillMenuView))
        visibility = View.GONE
    }

    private var selection: List<PillMenuItem> = emptyList()

    var items: List<PillMenuItem> = emptyList()
        set(value) {
            field = value
            refresh()
        }

    private var itemClicked: ((PillMenuItem) -> Unit)? = null
    private var clearClicked: (() -> Unit)? = null

    val onItemClicked: ((PillMenuItem) -> Unit)?
        get() = itemClicked

    val onClearClicked: (() -> Unit)?
        get() = clearClicked

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView)
        addView(HorizontalScrollView(context).apply { addView(pillsView) })
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setOnItemClicked(listener: (PillMenuItem) -> Unit) {
        itemClicked = listener
    }

    fun setOnClearClicked(listener: () -> Unit) {
        clearClicked = listener
    }

    /** Marks these items as selected and all others as not. */
    fun setSelection(selected: List<PillMenuItem>) {
        selection = selected
        refresh()
    }

    private fun refresh() {
        pillsView.removeAllViews()
        items.forEach { item ->
            pillsView.addView(inflatePill().apply {
                setText(item.titleRes)
                isSelected = item in selection
                setOnClickListener(ClickActionListener(item, this@PillMenuView))
            })
        }
        clearView.visibility = if (selection.isEmpty()) View.GONE else View.VISIBLE
        pillsView.addView(clearView)
    }

    private fun inflatePill(): TextView =
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_pill_menu_item, pillsView, false) as TextView
}
