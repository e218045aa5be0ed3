/*
 * Displays filter items in a RecyclerView, with one row layout per item kind. getItemViewType maps
 * each item's class to a FilterViewType ordinal. onCreateViewHolder turns that ordinal back into
 * the constant, inflates the matching layout and builds its holder. onBindViewHolder gives each
 * holder its item plus a flag computed from the items that follow it. Select rows receive the
 * adapter itself as their IndexCallback, so onPositionChanged can refresh a single row.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.exceptions.OperationCanceledException;

import app.ui.IndexCallback;

import com.bpc.fismobile.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder<? extends FilterItem>> implements IndexCallback {
    public final Context context;
    /**
     * Starts as an empty list and is replaced from outside by assignment, which does not by itself
     * notify the adapter.
     */
    public List<? extends FilterItem> items;

    public int getItemCount() {
        return this.items.size();
    }

    public void onPositionChanged(int i) {
        // Refreshes exactly one row, the one at index i, with no payload, so that row is fully
        // rebound.
        notifyItemRangeChanged(i, 1, null);
    }

    public int getItemViewType(int position) {
        FilterItem filterItem = (FilterItem)this.items.get(position);
        int ordinal;
        if (filterItem instanceof CheckboxFilterItem) {
            ordinal = FilterViewType.SELECT.ordinal();
        } else if (filterItem instanceof CurrencyFilterItem) {
            ordinal = FilterViewType.CURRENCY.ordinal();
        } else if (filterItem instanceof TextFilterItem) {
            ordinal = FilterViewType.TEXT.ordinal();
        } else if (filterItem instanceof app.filter.DateFilterItem) {
            ordinal = FilterViewType.DATE.ordinal();
        } else {
            // An item outside the four handled classes fails here, when rows are laid out, rather
            // than being drawn with a wrong layout.
            throw new IllegalStateException("Unsupported filter item type: " + filterItem);
        }
        return ordinal;
    }

    public void onBindViewHolder(FilterViewHolder<? extends FilterItem> viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        FilterItem filterItem = this.items.get(position);

        // The flag z is false for the last row. For any other row it is true when the range from
        // this row up to, but not including, the last row holds a text or currency item. For items
        // [Text, Date, Currency], position 0 checks [Text, Date] and gets true. Position 1 checks
        // [Date] and gets false. Position 2 is last and gets false.
        int size = this.items.size() - 1;
        boolean z = false;
        if (position != size) {
            List<? extends FilterItem> list = this.items;
            List<? extends FilterItem> list2 = list.subList(position, list.size() - 1);
            boolean z2 = false;
            if (!list2.isEmpty()) {
                Iterator<? extends FilterItem> it = list2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();

                    boolean b;
                    if (!(next instanceof TextFilterItem) && !(next instanceof CurrencyFilterItem)) {
                        b = false;
                    } else {
                        b = true;
                    }
                    if (b) {
                        z2 = true;
                        break;
                    }
                }
            }
            z = z2;
        }
        ((FilterViewHolder) viewHolder).bind(filterItem, z);

    }

    public FilterViewHolder<? extends FilterItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // values()[i] turns the ordinal produced by getItemViewType back into its FilterViewType
        // constant.
        FilterViewType filterViewType = FilterViewType.values()[i];
        LayoutInflater from = LayoutInflater.from(this.context);

        int layout = 0;
        switch (filterViewType) {
            case SELECT:
                layout = R.layout.view_filter_dialog_select_item;
                break;
            case CURRENCY:
                layout = R.layout.view_filter_dialog_currency_item;
                break;
            case TEXT:
                layout = R.layout.view_filter_dialog_text_item;
                break;
            case DATE:
                layout = R.layout.view_filter_dialog_date_item;
                break;
            default:
                throw new OperationCanceledException(4);
        }

        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // only the layout params.
        View inflate = from.inflate(layout, viewGroup, false);
        FilterViewHolder filterViewHolder;

        switch (filterViewType) {
            case SELECT:
                Intrinsics.checkNotNullExpressionValue(inflate, "v");
                filterViewHolder = new CheckItemViewHolder(inflate, this);
                break;
            case CURRENCY:
                Intrinsics.checkNotNullExpressionValue(inflate, "v");
                // Currency and text rows share FilterInputViewHolder and differ only by its second
                // argument: 0 for currency, 1 for text.
                filterViewHolder = new FilterInputViewHolder(inflate, 0);
                break;
            case TEXT:
                Intrinsics.checkNotNullExpressionValue(inflate, "v");
                filterViewHolder = new FilterInputViewHolder(inflate, 1);
                break;
            case DATE:
                Intrinsics.checkNotNullExpressionValue(inflate, "v");
                filterViewHolder = new DateItemViewHolder(inflate);
                break;
            default:
                throw new OperationCanceledException(4);
        }
        return filterViewHolder;
    }

    public FilterAdapter(Context context2) {
        super();
        this.context = context2;
        this.items = EmptyList.INSTANCE;
    }
}
