/*
 * Checks signed currency output and account masking, both as a plain string and as what an edit
 * text displays.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Amounts and account numbers as the screens show them; no backend, so a plain Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AmountFormattingTest {

    @Test
    public void signedAmountsAndParenthesesForNegatives() {
        assertEquals("-$5.00", new SignedCurrencyFormat(SignType.SIGNED, false).format(-5));
        assertEquals("$1,234.50", new SignedCurrencyFormat(SignType.SIGNED, true).format(1234.5));
        // Under SIGNED_PARENTHESES a negative loses its minus and is wrapped: -12.5 gives
        // ($12.50).
        assertEquals("($12.50)", new SignedCurrencyFormat(SignType.SIGNED_PARENTHESES, false).format(-12.5));
        assertEquals("12.50", new SignedCurrencyFormat(SignType.SIGNED_PARENTHESES, false).format(12.5));
        // A null amount formats as zero dollars.
        assertEquals("$0.00", CurrencyUtils.formatCurrency(null));
    }

    @Test
    public void accountNumbersShowOnlyTheirLastFourCharacters() {
        // The star count is fixed: nine characters hide five behind four stars and keep 6789.
        assertEquals("****6789", CurrencyUtils.maskAccount("123456789"));
        // Three characters, fewer than four, come back unmasked.
        assertEquals("123", CurrencyUtils.maskAccount("123"));
        EditText field = new EditText(ApplicationProvider.getApplicationContext());
        field.setTransformationMethod(MaskingTransformation.INSTANCE);
        field.setText("1234567890");
        CharSequence shown = field.getTransformationMethod().getTransformation(field.getText(), field);
        // The field masks per character instead: ten digits show six bullets and the last four.
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u20227890", new StringBuilder(shown).toString());
    }
}
