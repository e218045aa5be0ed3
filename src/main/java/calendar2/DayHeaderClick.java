package calendar2;

public final class DayHeaderClick extends pb.j_2 implements ob.a_2 {
    public final DayViewHolder holder;

    public DayHeaderClick(DayViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    /**
     * Reads the adapter field on every click, so a listener set after binding still applies.
     */
    @Override
    public Object b() {
        holder.adapter.headerClick.b();
        return db.o_2.a;
    }
}
