package camera.quirks;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

/**
 * Devices that support surface combinations beyond those their hardware level guarantees: the
 * Galaxy S7 variants and the Pixel models listed.
 */
public class LegacyQuirk implements Quirk {
    public static final Set<String> GOOGLE_MODELS = new HashSet<>(Arrays.asList(
            "PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO"));

    public static boolean isLegacyDevice() {
        return "heroqltevzw".equalsIgnoreCase(Build.DEVICE) || "heroqltetmo".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isLegacyBuild() {
        return "google".equalsIgnoreCase(Build.BRAND) && GOOGLE_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
