/*
 * Feeds a RecyclerView in one of two modes, fixed by which constructor runs. The two-argument
 * constructor sets mode 0 and renders ReceiptItem rows through ReceiptViewHolder. The
 * listener-only constructor sets mode 1, starts with an empty list and renders title rows through
 * DrugGroupHeaderViewHolder. onCreateViewHolder, onBindViewHolder and getItemCount all branch on
 * the same mode field, so the holder type created must match the cast done when binding. Each
 * bound row gets a fresh ClickDispatcher on its clickable container.
 */
package app.receipt2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DateConverter;

import databinding.SearchItemBinding;

import app.drugsearch.DrugGroupHeaderViewHolder;

import app.listeners.ClickDispatcher;

import app.widget.ReceiptView;

import com.zenrador.fismobile.model.claim.ReceiptItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;

public final class ReceiptAdapter extends RecyclerView.Adapter {
    // 0: receipt items, 1: pairs shown as simple titled rows
    public final int mode;
    /**
     * Passed into each ReceiptViewHolder created in mode 0.
     */
    public final Function1<ReceiptItem, Unit> onItemClickListener;
    /**
     * Public and reassignable. In mode 1 each element is cast to kotlin Pair at bind time, so
     * whatever list is put here must hold pairs in that mode or binding throws ClassCastException.
     */
    public List<ReceiptItem> items;

    /**
     * Mode 0 constructor: the list reference is kept as passed, not copied, so later changes to
     * that list show up on the next count or bind.
     */
    public ReceiptAdapter(List items, Function1 onItemClickListener) {
        super();
        this.mode = 0;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both branches report the size of whatever list items refers to at the time of the call.
     */
    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case 0: {
                ReceiptViewHolder holder = (ReceiptViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                ReceiptItem item = items.get(i);
                // The item's date goes through DateConverter and is split across two views. The
                // day text shows the abbreviated month, a zero-padded day and a trailing comma, so
                // day 5 renders as "05,". The year text shows four digits.
                org.threeten.bp.LocalDate serviceDate = DateConverter.toLocalDate(item.getDate());
                TextView dayText = holder.dayText;
                // Locale.US keeps the month abbreviation in English whatever the device language
                // is.
                Locale locale = Locale.US;
                dayText.setText(serviceDate.format(DateTimeFormatter.ofPattern("MMM dd,", locale)));
                holder.yearText.setText(serviceDate.format(DateTimeFormatter.ofPattern("yyyy", locale)));
                // A new dispatcher is set on every bind and replaces the one left from the
                // holder's previous position, so a recycled row never keeps the old item.
                holder.receiptLayout.setOnClickListener(new ClickDispatcher(holder, item));
                return;
            }
            default: {
                DrugGroupHeaderViewHolder holder = (DrugGroupHeaderViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Shows the pair's first component as the title; the container's dispatcher
                // receives the adapter itself and the whole pair.
                Pair item = (Pair) (Object) items.get(i);
                holder.binding.title.setText((CharSequence) item.getFirst());
                holder.binding.container.setOnClickListener(new ClickDispatcher(this, item));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                // The row view is built in code rather than inflated, using the parent's context.
                ReceiptView view = new ReceiptView(context, null, 0, 0, 14);
                Function1<ReceiptItem, Unit> listener = this.onItemClickListener;
                return new ReceiptViewHolder(view, listener);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                SearchItemBinding receiptBinding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Throws if inflate returned null, before any holder is built.
                Intrinsics.checkNotNullExpressionValue(receiptBinding, "inflate(\n               \u2026      false\n            )");
                return new DrugGroupHeaderViewHolder(receiptBinding);
            }
        }
    }

    /**
     * Mode 1 constructor: starts with a new empty ArrayList, so getItemCount returns 0 until items
     * is filled or replaced.
     */
    public ReceiptAdapter(Function1 onItemClickListener) {
        super();
        this.mode = 1;
        this.onItemClickListener = onItemClickListener;
        this.items = new ArrayList<>();
    }
}
