package app.common;

import androidx.camera.core.impl.Quirks;
import camera.quirks.ParametersProvider;

/**
 * Records whether the {@link QuirkList} contains {@link ParametersProvider}.
 */
public class FeatureFlagHolder {
    public final boolean enabled;

    public FeatureFlagHolder(Quirks quirks) {
        // Fixed when the object is built, from the list passed in.
        this.enabled = quirks.contains(ParametersProvider.class);
    }
}
