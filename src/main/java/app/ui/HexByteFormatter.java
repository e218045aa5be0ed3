package app.ui;

import java.util.Arrays;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

public final class HexByteFormatter extends j_2 implements l_2 {
    public static final HexByteFormatter instance = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        // Only the low eight bits are kept. Example: 255 becomes byte -1 and prints "ff", and 10
        // prints "0a".
        byte b = ((Number) obj).byteValue();
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        i_2.d(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
