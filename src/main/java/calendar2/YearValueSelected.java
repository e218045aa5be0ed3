/*
 * One-argument callback a year page calls with the chosen year; it unboxes the argument as a
 * Number and passes it on as an Integer to the adapter's valueSelected.
 */
package calendar2;

public final class YearValueSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YearViewHolder holder;

    public YearValueSelected(YearViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1) {
        int value = ((Number) (p1)).intValue();
        holder.adapter.valueSelected.invoke(Integer.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
