/*
 * Decides once, at class load, which device-specific camera quirks apply, by testing build model,
 * brand, manufacturer, device and SDK level. The matching instances are collected into a single
 * Quirks set, and getQuirk looks up a quirk by class in that set.
 */
package camera.quirks;

import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public class QuirkRegistry {
    public static final Quirks quirks;
    static {
        ArrayList quirkList = new ArrayList();

        // This check compares the model without changing its case and the manufacturer exactly as
        // written, and requires SDK 26 or higher.
        if (GooglePixelQuirk.models.contains(Build.MODEL) && "Google".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 26) {
            quirkList.add(new GooglePixelQuirk());
        }

        // The brand is upper-cased before comparing, and the model list is matched against the
        // upper-cased model.
        if ("SAMSUNG".equals(Build.BRAND.toUpperCase()) && SamsungBackLensQuirk.MODELS.contains(Build.MODEL.toUpperCase())) {
            quirkList.add(new SamsungBackLensQuirk());
        }

        // This check applies only below SDK 23.
        if ("GOOGLE".equals(Build.BRAND.toUpperCase()) && Build.VERSION.SDK_INT < 23 && GoogleLegacyQuirk.models.contains(Build.MODEL.toUpperCase())) {
            quirkList.add(new GoogleLegacyQuirk());
        }

        if (ProfileQuirk.matchesProfile2() || ProfileQuirk.matchesProfile3() || ProfileQuirk.matchesProfile1()) {
            quirkList.add(new ProfileQuirk());
        }

        if (SamsungFrontLensQuirk.MODELS.contains(Build.MODEL.toUpperCase())) {
            quirkList.add(new SamsungFrontLensQuirk());
        }

        // Here the device name, not the model, is lower-cased with the default locale before
        // lookup.
        if ("Google".equals(Build.MANUFACTURER) && PreviewHdrNetQuirk.models.contains(Build.DEVICE.toLowerCase(Locale.getDefault()))) {
            quirkList.add(new PreviewHdrNetQuirk());
        }

        // A prefix match, so any model string starting with "SM-A716" qualifies.
        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716")) {
            quirkList.add(new SamsungA71Quirk());
        }

        if (LegacyQuirk.isLegacyDevice() || LegacyQuirk.isLegacyBuild()) {
            quirkList.add(new LegacyQuirk());
        }

        // The set is fixed after this point, and later calls see only the quirks chosen here.
        quirks = new Quirks(quirkList);
    }

    public static  <T extends Quirk> T getQuirk(Class<T> cls) {
        return quirks.get(cls);
    }
}
