package calendar2;

public final class MonthValueSelected extends pb.j_2 implements ob.l_2 {
    public final MonthViewHolder holder;

    public MonthValueSelected(MonthViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object k(Object p1) {
        int value = ((Number) (p1)).intValue();
        holder.adapter.valueSelected.k(Integer.valueOf(value));
        return db.o_2.a;
    }
}
