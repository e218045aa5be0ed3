package camera.quirks;

import java.util.Arrays;
import java.util.List;

import androidx.camera.core.impl.Quirk;

/**
 * Pixel models, by Build.MODEL, whose captures go through HDR+ from API 26 on.
 */
public class GooglePixelQuirk implements Quirk {
    public static final List<String> models = Arrays.asList("Pixel 2", "Pixel 2 XL", "Pixel 3", "Pixel 3 XL");
}
