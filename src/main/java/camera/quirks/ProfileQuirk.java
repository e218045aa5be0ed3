package camera.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

/**
 * Devices that list output sizes they cannot deliver: OnePlus 6, OnePlus 6T and Huawei P20 Lite.
 */
public class ProfileQuirk implements Quirk {
    public static boolean matchesProfile1() {
        return "OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean matchesProfile2() {
        return "OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean matchesProfile3() {
        return "HUAWEI".equalsIgnoreCase(Build.BRAND) && "HWANE".equalsIgnoreCase(Build.DEVICE);
    }
}
