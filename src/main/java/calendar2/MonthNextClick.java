package calendar2;

public final class MonthNextClick extends pb.j_2 implements ob.a_2 {
    public final MonthViewHolder holder;

    public MonthNextClick(MonthViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object b() {
        holder.adapter.nextClick.b();
        return db.o_2.a;
    }
}
