package media.compat;

import android.media.ImageWriter;
import android.view.Surface;

import java.lang.reflect.Method;

/**
 * ImageWriter.newInstance(Surface, int, int), looked up once; it is hidden before API 29.
 */
final class ImageWriterApi26 {
    static final Method newInstanceMethod;

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, Integer.TYPE, Integer.TYPE);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Unable to initialize via reflection.", e);
        }
    }
}
