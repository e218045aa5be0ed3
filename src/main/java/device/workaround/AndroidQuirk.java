package device.workaround;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

/**
 * Redmi Note 10 (Xiaomi M2101K7AG), whose SurfaceView is not cropped by its parent.
 */
public class AndroidQuirk implements Quirk {
    public static boolean isApplicable() {
        return "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL);
    }
}
