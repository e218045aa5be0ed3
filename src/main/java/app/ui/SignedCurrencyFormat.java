/*
 * DecimalFormat that formats the absolute amount and then adds the sign and currency marking that
 * a SignType selects. The pattern uses grouping separators when the boolean flag is set, and the
 * symbols come from CurrencyFormatters.decimalSymbols. Long values are converted to double and
 * take the same path.
 */
package app.ui;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SignedCurrencyFormat extends DecimalFormat {
    public final String negativeFormat;
    public final SignType signType;

    public SignedCurrencyFormat(SignType signType, boolean z9) {
        // With grouping, 1234.5 formats as 1,234.50; without it, as 1234.50.
        super(z9 ? "#,##0.00" : "0.00", CurrencyFormatters.decimalSymbols);
        Intrinsics.checkNotNullParameter(signType, "signType");
        this.signType = signType;
        this.negativeFormat = "($%s)";
    }

    @Override
    public StringBuffer format(double number, StringBuffer result, FieldPosition pos) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(pos, "fieldPosition");
        // Formatting the absolute value keeps the pattern's own minus sign out, so only the
        // branches below decide how a negative amount looks.
        StringBuffer format = super.format(Math.abs(number), result, pos);
        switch (this.signType) {
            case SIGNED: {
                StringBuffer signed;
                // A negative amount gets the minus sign before the currency symbol, while zero and
                // positive amounts get the symbol alone; -0.0 is not below zero, so it reads as
                // positive.
                if (number < 0.0d) {
                    DecimalFormatSymbols symbols = CurrencyFormatters.decimalSymbols;
                    signed = new StringBuffer(String.valueOf(symbols.getMinusSign()));
                    signed.append(symbols.getCurrencySymbol());
                } else {
                    signed = new StringBuffer(CurrencyFormatters.decimalSymbols.getCurrencySymbol());
                }
                signed.append(format);
                format = signed;
                break;
            }
            case SIGNED_PARENTHESES:
                // Only negative amounts change here, wrapped in parentheses with a literal dollar
                // sign, so -1234.5 gives ($1,234.50) while positive amounts get no currency
                // symbol.
                if (number < 0.0d) {
                    String format2 = String.format(Locale.US, this.negativeFormat, Arrays.copyOf(new Object[]{format.toString()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(locale, format, *args)");
                    format = new StringBuffer(format2);
                }
                Intrinsics.checkNotNullExpressionValue(format, "if (number < 0) {\n      …tedUnsigned\n            }");
                break;
        }
        return format;
    }

    @Override
    public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(fieldPosition, "fieldPosition");
        return format((double) number, result, fieldPosition);
    }
}
