package app.ui;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

public final class CurrencyFormatter extends j_2 implements l_2 {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public CurrencyFormatter() {
        super(1);
    }

    @Override
    public Object k(Object $this$null) {
        i_2.e($this$null, "$this$null");
        CurrencyFormatters instance = CurrencyFormatters.INSTANCE;
        // All currency output goes through the one shared simpleCurrencyFormat instance, so it
        // follows that single pattern.
        String formatted = CurrencyFormatters.simpleCurrencyFormat.format($this$null);
        i_2.d(formatted, "simpleCurrencyFormat.format(this)");
        return formatted;
    }
}
