package device.workaround;

import androidx.camera.core.impl.Quirk;

/**
 * Galaxy Z Fold2 (F2Q), whose SurfaceView preview is stretched.
 */
public class SamsungF2qQuirk implements Quirk {
}
