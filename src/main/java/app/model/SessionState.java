package app.model;

/**
 * Immutable copy of the builder's five parts. The casts fail fast on a wrongly typed slot.
 */
final public class SessionState {
    public final FirstType first;
    public final KeySetWrapper second;
    public final ItemList<ThirdItem> third;
    public final ItemList<FourthItem> fourth;
    public final FifthType fifth;

    public SessionState(SessionStateBuilder builder) {
        first = (FirstType) builder.first;
        second = (KeySetWrapper) builder.second;
        third = (ItemList) builder.third;
        fourth = (ItemList) builder.fourth;
        fifth = (FifthType) builder.fifth;
    }
}
