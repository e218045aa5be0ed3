/*
 * Zero-argument callback for a month page's next button, forwarding to the adapter's nextClick as
 * it is at the time of the click.
 */
package calendar2;

public final class MonthNextClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MonthViewHolder holder;

    public MonthNextClick(MonthViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.adapter.nextClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
