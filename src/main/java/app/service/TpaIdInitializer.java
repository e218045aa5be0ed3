/*
 * Supplies the tpa id for DeviceParametersProvider's lazy holder: StringDecoder.second,
 * URL-encoded as UTF-8. Any failure is rethrown unchanged through sneakyThrow.
 */
package app.service;

import app.ui.StringDecoder;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TpaIdInitializer extends Lambda implements Function0 {
    public static final TpaIdInitializer INSTANCE = new TpaIdInitializer();

    public TpaIdInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            // URLEncoder applies form encoding, so a space becomes a plus sign and reserved
            // characters become percent escapes.
            return URLEncoder.encode(StringDecoder.second, "UTF-8");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
