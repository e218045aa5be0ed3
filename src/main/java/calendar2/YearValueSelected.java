package calendar2;

public final class YearValueSelected extends pb.j_2 implements ob.l_2 {
    public final YearViewHolder holder;

    public YearValueSelected(YearViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * Unboxes to int first, so a non-Number argument throws before the adapter listener runs.
     */
    @Override
    public Object k(Object p1) {
        int value = ((Number) (p1)).intValue();
        holder.adapter.valueSelected.k(Integer.valueOf(value));
        return db.o_2.a;
    }
}
