/*
 * Zero-argument callback for a month page's title; it forwards to the adapter's headerClick as
 * read at click time.
 */
package calendar2;

public final class MonthHeaderClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MonthViewHolder holder;

    public MonthHeaderClick(MonthViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.adapter.headerClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
