package camera.quirks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

/**
 * Devices, by lower-case device name, whose camera HAL can corrupt JPEG images.
 */
public class DeviceQuirk implements Quirk {
    public static final Set<String> DEVICES = new HashSet<>(Arrays.asList(
            "heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));
}
