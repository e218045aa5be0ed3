/*
 * Copies five values from a SessionStateBuilder into final fields, casting each to its declared
 * type, so a builder holding a wrong type fails at construction with ClassCastException.
 */
package app.model;

final public class SessionState {
    public final FirstType first;
    public final KeySetWrapper second;
    public final ImmutableList<ThirdItem> third;
    public final ImmutableList<FourthItem> fourth;
    public final FifthType fifth;

    public SessionState(SessionStateBuilder builder) {
        first = (FirstType) builder.first;
        second = (KeySetWrapper) builder.second;
        third = (ImmutableList) builder.third;
        fourth = (ImmutableList) builder.fourth;
        fifth = (FifthType) builder.fifth;
    }
}
