/*
 * Zero-argument callback for a month page's previous button; it reads and calls the adapter's
 * prevClick on each click.
 */
package calendar2;

public final class MonthPrevClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MonthViewHolder holder;

    public MonthPrevClick(MonthViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.adapter.prevClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
