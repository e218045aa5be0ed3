/*
 * Builds US-locale number formats and symbols once, at class load, and shares them as static
 * fields; the instance itself holds no state. The two currency NumberFormat instances differ only
 * in how they treat fractions and grouping.
 */
package app.ui;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyFormatters {
    public static final CurrencyFormatters INSTANCE = new CurrencyFormatters();
    public static final DecimalFormatSymbols decimalSymbols;
    public static final Format currencyDecimalFormat;
    public static final char decimalSeparator;
    public static final String currencySymbol;
    public static final char minusSign;
    public static final NumberFormat currencyFormatFloor;
    public static final NumberFormat currencyFormatTwoDecimals;
    public static final SignedCurrencyFormat signedFormatter;

    static {
        Locale locale = Locale.US;
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        // Forces a hyphen as the minus sign in the shared symbols. currencyDecimalFormat gets its
        // own fresh symbol set, so this change does not reach it.
        symbols.setMinusSign('-');
        decimalSymbols = symbols;
        // Positive amounts print as $1,234.50 and negative ones in parentheses, as ($1,234.50).
        currencyDecimalFormat = new DecimalFormat("\u00a4#,##0.00;(\u00a4#,##0.00)", DecimalFormatSymbols.getInstance(locale));
        decimalSeparator = decimalSymbols.getDecimalSeparator();
        currencySymbol = decimalSymbols.getCurrencySymbol();
        minusSign = decimalSymbols.getMinusSign();
        currencyFormatFloor = NumberFormat.getCurrencyInstance(locale);
        currencyFormatTwoDecimals = NumberFormat.getCurrencyInstance(locale);
        signedFormatter = new SignedCurrencyFormat(SignType.SIGNED, false);
        // FLOOR rounding with no fraction digits and no grouping drops the cents, so 1234.99
        // formats as $1234.
        currencyFormatFloor.setRoundingMode(RoundingMode.FLOOR);
        currencyFormatFloor.setMaximumFractionDigits(0);
        currencyFormatFloor.setGroupingUsed(false);
        // Allows up to two fraction digits, rounded by the default HALF_EVEN mode, with no
        // grouping, so 1234.567 gives $1234.57.
        currencyFormatTwoDecimals.setMaximumFractionDigits(2);
        currencyFormatTwoDecimals.setGroupingUsed(false);
    }
}
