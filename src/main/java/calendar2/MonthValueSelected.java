/*
 * One-argument callback a month page calls with the chosen value; the argument is unboxed as a
 * Number and sent to the adapter's valueSelected as an Integer.
 */
package calendar2;

public final class MonthValueSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MonthViewHolder holder;

    public MonthValueSelected(MonthViewHolder holder) {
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
