package camera.quirks;

import java.util.Arrays;
import java.util.List;

import androidx.camera.core.impl.Quirk;

/**
 * Google devices, by lower-case device name, whose preview runs through HDRnet.
 */
public class PreviewHdrNetQuirk implements Quirk {
    public static final List<String> models = Arrays.asList("sunfish", "bramble", "redfin", "barbet");
}
