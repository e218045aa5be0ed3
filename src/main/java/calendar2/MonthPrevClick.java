package calendar2;

public final class MonthPrevClick extends pb.j_2 implements ob.a_2 {
    public final MonthViewHolder holder;

    public MonthPrevClick(MonthViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object b() {
        holder.adapter.prevClick.b();
        return db.o_2.a;
    }
}
