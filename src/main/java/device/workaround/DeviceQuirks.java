/*
 * Detects camera workarounds for the running device once, in a static initializer, and serves them
 * by class through getQuirk. Each applicable quirk joins a list that is wrapped in a CameraX
 * Quirks object.
 */
package device.workaround;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public class DeviceQuirks {
    public static final Quirks quirks;

    public static <T extends Quirk> T getQuirk(Class<T> clazz) {
        return quirks.get(clazz);
    }

    static {
        List<Quirk> quirkList = new ArrayList<>();
        // Device and manufacturer names are upper-cased before comparison, so matching ignores
        // case. This first model also requires API level 26 or higher.
        boolean isOn5xeLte = "ON5XELTE".equals(Build.DEVICE.toUpperCase()) && Build.VERSION.SDK_INT >= 26;
        boolean isA3y17Lte = "A3Y17LTE".equals(Build.DEVICE.toUpperCase());
        if (isOn5xeLte || isA3y17Lte) {
            quirkList.add(new GalaxyModelQuirk());
        }
        boolean isGalaxyFold = "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase()) && "F2Q".equals(Build.DEVICE.toUpperCase());
        if (isGalaxyFold) {
            quirkList.add(new SamsungF2qQuirk());
        }
        // Applicability for AndroidQuirk is left to its own static check.
        if (AndroidQuirk.isApplicable()) {
            quirkList.add(new AndroidQuirk());
        }
        quirks = new Quirks(quirkList);
    }
}
