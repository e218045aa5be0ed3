package app.common;

import camera.core.QuirkList;
import camera.quirks.ParametersProvider;

/**
 * Records whether the {@link QuirkList} contains {@link ParametersProvider}.
 */
public class FeatureFlagHolder {
    public final boolean enabled;

    public FeatureFlagHolder(QuirkList quirks) {
        // Fixed when the object is built, from the list passed in.
        this.enabled = quirks.hasQuirk(ParametersProvider.class);
    }
}
