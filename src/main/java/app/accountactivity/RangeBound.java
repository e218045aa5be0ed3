/*
 * Says whether a range filter's bound is a lower (FROM) or an upper (TO) limit.
 */
package app.accountactivity;

public enum RangeBound {
    FROM,
    TO
}
