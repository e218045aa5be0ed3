/*
 * Builds its buttons from a MenuBuilder filled once from the app:menu attribute; each rebuild
 * drops every child and adds a vertical icon-and-title button for each visible item, each taking
 * an equal share of the width. Changing visibility through setItemVisible is what triggers a
 * rebuild.
 */
package com.zenrador.fismobile.view.bottommenu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import app.ui.messages.ClickActionListener
import com.bpc.fismobile.R

/**
 * The bottom navigation bar: one button per visible item of the menu given in app:menu. A click
 * logs the item's analytics event and opens its destination.
 */
@SuppressLint("RestrictedApi")
class BottomMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val menu = MenuBuilder(context)

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView).apply {
            val menuId = getResourceId(R.styleable.BottomMenuView_menu, INITIAL_VALUE)
            // getResourceId returns INITIAL_VALUE when app:menu is missing; 0 is never a valid
            // resource id, so the bar then stays empty.
            if (menuId != INITIAL_VALUE) {
                MenuInflater(context).inflate(menuId, menu)
            }
            // The typed array must be recycled after reading.
            recycle()
        }
        refreshMenuItems()
    }

    fun setItemVisible(itemId: Int, visible: Boolean) {
        // An id not in the menu is ignored, but the buttons are still rebuilt.
        menu.findItem(itemId)?.isVisible = visible
        refreshMenuItems()
    }

    private fun refreshMenuItems() {
        removeAllViews()
        menu.visibleItems.forEach { item ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(ImageView(context).apply { setImageDrawable(item.icon) })
                addView(TextView(context).apply { text = item.title })
                setOnClickListener(ClickActionListener(item as MenuItemImpl, this@BottomMenuView))
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
