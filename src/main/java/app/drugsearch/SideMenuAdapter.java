/*
 * One adapter class with two modes fixed by the constructor. The Context and SubMenu constructor
 * sets mode 1 and keeps the menu's visible items, shown as icon rows or child rows depending on
 * whether an item has an icon. The view model constructor sets mode 0 and starts with an empty
 * list of pharmacy copays, each bound to a data-bound drug search row with a ClickAction listener.
 * Every override switches on mode, so the view types, holders and element types in items must all
 * agree with the mode chosen at construction.
 */
package app.drugsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickAction;
import databinding.DrugSearchItemBinding;
import decor.SideMenuChildViewHolder;
import decor.SideMenuIconViewHolder;
import decor.SideMenuViewHolder;
import app.quanotix.detail.QuanoTixViewModel;

import com.bpc.fismobile.R;

import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import app.viewmodel.drug.PharmacyCopay;

public final class SideMenuAdapter extends RecyclerView.Adapter {
    /**
     * Declared as PharmacyCopay, but in mode 1 it holds MenuItem objects; each read casts the
     * element to the type of the current mode. It is not final, so the owner can replace the list
     * in mode 0.
     */
    public List<PharmacyCopay> items;
    /**
     * The Context in mode 1, used to inflate side menu rows; the view model in mode 0.
     */
    public final Object source;
    // 0: drug search results, 1: side menu entries
    public final int mode;

    public SideMenuAdapter(Context context, SubMenu subMenu) {
        super();
        this.mode = 1;
        this.source = context;
        // Reads every menu item by index from 0 to size minus 1 and then keeps only the visible
        // ones. For example, a submenu of 4 items with the second hidden gives 3 rows, and row
        // positions then count visible items only, not menu indices.
        IntRange range = RangesKt.until(0, subMenu.size());
        // collectionSizeOrDefault only presizes the list from the range's length.
        ArrayList destList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            destList.add(subMenu.getItem(((IntIterator) iterator).nextInt()));
        }
        ArrayList visibleItems = new ArrayList();
        Iterator iterator2 = destList.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            if (((MenuItem) element).isVisible()) {
                visibleItems.add(element);
            }
        }
        this.items = visibleItems;
    }

    @Override
    public final int getItemCount() {
        int n;
        // Both branches return the size of items; the switch does not change the count.
        switch (this.mode) {
            case 0: {
                n = this.items.size();
                break;
            }
            default: {
                n = this.items.size();
            }
        }
        return n;
    }

    @Override
    public final int getItemViewType(int n) {
        // Type 0 is the default. In mode 1 an item without an icon gets type 1; the case then
        // falls through to an empty default, so in mode 0 every row is type 0.
        int i = 0;
        switch (this.mode) {
            case 1: {
                if (((MenuItem)(Object)this.items.get((int)n)).getIcon() == null) {
                    i = 1;
                }
            }
            default: 
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        switch (this.mode) {
            case 0: {
                DrugSearchViewHolder drugSearchViewHolder = (DrugSearchViewHolder)viewHolder;
                Intrinsics.checkNotNullParameter(drugSearchViewHolder, "holder");
                PharmacyCopay pharmacyCopay = (PharmacyCopay)this.items.get(n);
                drugSearchViewHolder.binding.setItem(pharmacyCopay);
                SideMenuAdapter sideMenuAdapter = this;
                View view = drugSearchViewHolder.itemView;
                DrugSearchItemBinding drugSearchItemBinding = drugSearchViewHolder.binding;
                // The listener receives the adapter, the row view and this copay, so the click
                // handling gets the exact row that was bound; it is reset on each bind, so a
                // recycled row never keeps an older copay.
                ClickAction clickAction = new ClickAction(sideMenuAdapter, view, pharmacyCopay);
                drugSearchItemBinding.itemLayout.setOnClickListener(clickAction);
                return;
            }
            default: {
                SideMenuViewHolder sideMenuViewHolder = (SideMenuViewHolder)viewHolder;
                Intrinsics.checkNotNullParameter(sideMenuViewHolder, "holder");
                MenuItem menuItem = (MenuItem)(Object)this.items.get(n);
                Intrinsics.checkNotNullExpressionValue(menuItem, "item");
                sideMenuViewHolder.bind(menuItem);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Mode 0 ignores the view type and always builds a drug search row; every other mode falls
        // through to the side menu rows below.
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                DrugSearchItemBinding binding = (DrugSearchItemBinding)DataBindingUtil.inflate(LayoutInflater.from((Context)viewGroup.getContext()), (int)R.layout.drug_search_item, (ViewGroup)viewGroup, (boolean)false);
                Intrinsics.checkNotNullExpressionValue(binding, "binding");
                return new DrugSearchViewHolder(binding);
            }
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0, an item with an icon, gets the icon row layout; any other type gets the child
        // row layout, matching getItemViewType.
        if (n == 0) {
            // Inflates with the stored Context rather than the parent's, and does not attach to
            // the parent, leaving that to RecyclerView.
            View view = LayoutInflater.from((Context)this.source).inflate(R.layout.view_side_menu_icon_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SideMenuIconViewHolder(view, 1);
        }
        View view = LayoutInflater.from((Context)this.source).inflate(R.layout.view_side_menu_child, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SideMenuChildViewHolder(view);
    }

    public SideMenuAdapter(QuanoTixViewModel providerViewModel) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        this.source = providerViewModel;
        // Starts empty, so no rows show until items is filled or replaced and the adapter is
        // notified.
        this.items = new ArrayList<>();
    }
}
