package calendar2;

public final class DayNextClick extends pb.j_2 implements ob.a_2 {
    public final DayViewHolder holder;

    public DayNextClick(DayViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    /**
     * Reads the adapter field on every click, so a listener set after binding still applies.
     */
    @Override
    public Object b() {
        holder.adapter.nextClick.b();
        return db.o_2.a;
    }
}
