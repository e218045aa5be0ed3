package camera.quirks;

import java.util.Arrays;
import java.util.List;

import androidx.camera.core.impl.Quirk;

/**
 * Google models, upper case, whose target aspect ratio is wrong before API 23.
 */
public class GoogleLegacyQuirk implements Quirk {
    public static final List<String> models = Arrays.asList("NEXUS 4");
}
