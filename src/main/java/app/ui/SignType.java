package app.ui;

/**
 * Chooses how SignedCurrencyFormat shows the sign of an amount.
 */
public enum SignType {
    SIGNED,
    SIGNED_PARENTHESES
}
