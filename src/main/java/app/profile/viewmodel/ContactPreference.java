/*
 * Lists seven contact preference values; their ordinals follow declaration order.
 */
package app.profile.viewmodel;

public enum ContactPreference {
    NONE,
    SMS,
    EMAIL,
    BOTH,
    ANY,
    RESTRICT,
    BLOCK
}
