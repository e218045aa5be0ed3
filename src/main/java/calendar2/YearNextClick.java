/*
 * Zero-argument callback for a year page's next button; it calls the adapter's nextClick as it
 * stands when clicked.
 */
package calendar2;

public final class YearNextClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final YearViewHolder holder;

    public YearNextClick(YearViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.adapter.nextClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
