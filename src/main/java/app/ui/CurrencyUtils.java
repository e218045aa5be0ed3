/*
 * Static helpers that turn amounts and account numbers into display text.
 */
package app.ui;

public final class CurrencyUtils {
    public static final String formatCurrency(Double value) {
        // A null amount is shown as zero, giving $0.00.
        String formatted = CurrencyFormatters.currencyFormatTwoDecimals.format(value == null ? 0.0 : value.doubleValue());
        return formatted;
    }

    public static final String maskAccount(String str) {
        // Strings of four or more characters keep only their last four behind ****, so "12345678"
        // becomes "****5678"; shorter strings pass through unchanged.
        if (str.length() > 3) {
            String lastFour = str.substring(str.length() - 4);
            str = "****" + lastFour;
        }
        return str;
    }
}
