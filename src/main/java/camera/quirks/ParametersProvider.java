package camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * A quirk FeatureFlagHolder looks for in a camera's quirk list.
 */
public class ParametersProvider implements Quirk {
}
