/*
 * Copies fpsRange from the FpsRangeQuirk in the given Quirks at construction, leaving range null
 * when that quirk is absent.
 */
package app.common;

import android.util.Range;

import androidx.camera.core.impl.Quirks;
import camera.quirks.FpsRangeQuirk;

public class ExposureRangeHolder {

    public final Range<Integer> range;

    public ExposureRangeHolder(Quirks quirks) {
        FpsRangeQuirk quirk = quirks.get(FpsRangeQuirk.class);
        Range<Integer> localRange = null;
        if (quirk != null) {
            localRange = quirk.fpsRange;
        }
        this.range = localRange;
    }
}
