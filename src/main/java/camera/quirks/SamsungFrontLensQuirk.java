package camera.quirks;

import java.util.Arrays;
import java.util.List;

import androidx.camera.core.impl.Quirk;

/**
 * Samsung models, upper case, whose capture fails with auto flash.
 */
public class SamsungFrontLensQuirk implements Quirk {
    public static final List<String> MODELS = Arrays.asList("SM-J700F", "SM-J710F");
}
