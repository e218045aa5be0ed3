/*
 * Creates an ImageWriter for a surface and size, choosing the call by API level: the public
 * factory on API 29 and up, a reflective call on API 26 to 28, and a RuntimeException below 26.
 */
package media.compat;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;



public final class ImageWriters {

    public static ImageWriter create(Surface surface, int width, int height) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ImageWriter.newInstance(surface, width, height);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Below API 29 the factory is invoked through reflection.
            Method newInstanceMethod = ImageWriterApi26.newInstanceMethod;
            ReflectiveOperationException cause;
            try {
                Object writer = newInstanceMethod.invoke(null, surface, width, height);
                // A null result from the reflective call throws NullPointerException here instead
                // of being returned.
                Objects.requireNonNull(writer);
                return (ImageWriter) writer;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Only access and invocation failures are caught; they become the cause of the
                // RuntimeException thrown below, while any other exception passes straight out.
                cause = e;
            }
            throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", cause);
        } else {
            throw new RuntimeException("Unable to call newInstance(Surface, int, int) on API " +  Build.VERSION.SDK_INT + ". Version 26 or higher required.");
        }
    }
}
