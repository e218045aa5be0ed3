package calendar2;

public final class MonthHeaderClick extends pb.j_2 implements ob.a_2 {
    public final MonthViewHolder holder;

    public MonthHeaderClick(MonthViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object b() {
        holder.adapter.headerClick.b();
        return db.o_2.a;
    }
}
