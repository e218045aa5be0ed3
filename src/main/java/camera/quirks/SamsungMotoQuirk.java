package camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Devices whose YUV images are shifted by one pixel.
 */
public class SamsungMotoQuirk implements Quirk {
}
