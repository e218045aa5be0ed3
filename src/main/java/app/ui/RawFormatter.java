package app.ui;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

public final class RawFormatter extends j_2 implements l_2 {
    public static final RawFormatter INSTANCE = new RawFormatter();

    public RawFormatter() {
        super(1);
    }

    @Override
    public Object k(Object $this$null) {
        i_2.e($this$null, "$this$null");
        // The output is whatever the value's own toString gives.
        return $this$null.toString();
    }
}
