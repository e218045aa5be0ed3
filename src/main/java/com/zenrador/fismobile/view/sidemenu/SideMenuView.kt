/*
 * Builds a side menu from a required menu resource and shows it in a RecyclerView through a
 * SideMenuAdapter. The MenuBuilder is the source of truth: refreshMenuItems recomputes the shown
 * list from it, and setItemVisible changes one item and then refreshes.
 */
package com.zenrador.fismobile.view.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R
import app.ui.decor.SideMenuAdapter
import androidx.core.content.res.getResourceIdOrThrow
import app.support.AttrSets

class SideMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val menuList: RecyclerView
    val menu: MenuBuilder

    init {
        val a = context.obtainStyledAttributes(attrs, AttrSets.sideMenu)

        val menuId = a.getResourceIdOrThrow(0)

        a.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_side_menu, this)
        menuList = findViewById(R.id.side_menu_list)
        // The adapter must be set before refreshMenuItems runs at the end of this init, because
        // that method only fills a SideMenuAdapter.
        menuList.adapter = SideMenuAdapter(context)

        menu = MenuBuilder(context)
        MenuInflater(context).inflate(menuId, menu)

        refreshMenuItems()
    }

    fun refreshMenuItems() {
        val adapter = menuList.adapter
        if (adapter is SideMenuAdapter) {
            // Only items with an icon or visible sub-items are listed
            val filteredItems = menu.visibleItems
                .filter { it.icon != null || it.subMenu?.hasVisibleItems() == true }

            adapter.json = filteredItems
            adapter.notifyDataSetChanged()
        }
    }

    fun setItemVisible(itemId: Int, visible: Boolean) {
        // An unknown itemId leaves the menu unchanged, but the list is still rebuilt.
        menu.findItem(itemId)
            ?.let { it.isVisible = visible }
        refreshMenuItems()
    }
}
