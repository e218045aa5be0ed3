package com.zenrador.fismobile.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.HorizontalMenuAdapter;
import app.menu.HorizontalMenuItem;

import com.bpc.fismobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row of actions. Clicking an action selects it and clicking it again deselects it; the
 * listeners hear of both. With the navigation buttons on, only the first actions show, followed
 * by a see more / see less entry.
 */
public final class HorizontalMenuView extends RecyclerView {
    /** The actions shown while the menu is collapsed. */
    public static final int COLLAPSED_COUNT = 3;

    private List<HorizontalMenuItem> items = Collections.emptyList();
    private boolean autoShowHideNavButtons;
    private HorizontalMenuAdapter menuAdapter;
    private Function1<? super HorizontalMenuItem, Unit> onItemSelectedListener;
    private Function1<? super HorizontalMenuItem, Unit> onItemDeselectedListener;
    private Function0<Unit> onMenuExpanded;
    private Function0<Unit> onMenuCollapsed;

    public HorizontalMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public final void setItems(List<HorizontalMenuItem> items, boolean autoShowHideNavButtons) {
        this.items = items;
        this.autoShowHideNavButtons = autoShowHideNavButtons;
        List<HorizontalMenuItem> all = new ArrayList<>(items);
        boolean collapsible = autoShowHideNavButtons && items.size() > COLLAPSED_COUNT;
        if (collapsible) {
            all.add(new HorizontalMenuItem(R.string.menu_see_more, R.drawable.ic_icon_see_more, null));
        }
        menuAdapter = new HorizontalMenuAdapter(all, collapsible ? COLLAPSED_COUNT : Integer.MAX_VALUE);
        menuAdapter.onTagSelected = item -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.invoke(item);
            }
            return Unit.INSTANCE;
        };
        menuAdapter.onTagDeselected = item -> {
            if (onItemDeselectedListener != null) {
                onItemDeselectedListener.invoke(item);
            }
            return Unit.INSTANCE;
        };
        menuAdapter.onExpand = () -> {
            if (onMenuExpanded != null) {
                onMenuExpanded.invoke();
            }
            return Unit.INSTANCE;
        };
        menuAdapter.onCollapse = () -> {
            if (onMenuCollapsed != null) {
                onMenuCollapsed.invoke();
            }
            return Unit.INSTANCE;
        };
        setAdapter(menuAdapter);
    }

    public final List<HorizontalMenuItem> getMenuItems() {
        return items;
    }

    public final void updateMenuItems(List<HorizontalMenuItem> items, boolean autoShowHideNavButtons) {
        setItems(items, autoShowHideNavButtons);
    }

    /**
     * Redraws the actions once the one selected has done its work, none selected, so each shows the
     * state it stands for and the next tap on it selects it again.
     */
    public final void loadFilterIndicator() {
        clear();
    }

    public final void setOnMenuExpanded(Function0<Unit> listener) {
        this.onMenuExpanded = listener;
    }

    public final void setOnMenuCollapsed(Function0<Unit> listener) {
        this.onMenuCollapsed = listener;
    }

    public final void setData(List<HorizontalMenuItem> items, boolean autoShowHideNavButtons) {
        setItems(items, autoShowHideNavButtons);
    }

    /** Shows the actions again as first set: collapsed, none selected. */
    public final void loadData() {
        setItems(items, autoShowHideNavButtons);
    }

    /** Closes the menu: collapsed, none selected. */
    public final void dismiss() {
        loadData();
    }

    /** Deselects the selected action without telling the listeners. */
    public final void clear() {
        if (menuAdapter != null) {
            menuAdapter.selectedTag = null;
            menuAdapter.notifyDataSetChanged();
        }
    }

    public final Function1<? super HorizontalMenuItem, Unit> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public final void setOnItemSelectedListener(Function1<? super HorizontalMenuItem, Unit> listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setOnItemSelectedListener(Consumer<HorizontalMenuItem> listener) {
        setOnItemSelectedListener(item -> {
            listener.accept(item);
            return Unit.INSTANCE;
        });
    }

    public final Function1<? super HorizontalMenuItem, Unit> getOnItemDeselectedListener() {
        return onItemDeselectedListener;
    }

    public final void setOnItemDeselectedListener(Function1<? super HorizontalMenuItem, Unit> listener) {
        this.onItemDeselectedListener = listener;
    }
}
