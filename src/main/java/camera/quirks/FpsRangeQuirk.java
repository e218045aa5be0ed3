/*
 * Chooses, from the camera's available auto-exposure target frame-rate ranges, a range whose top
 * is 30 fps. The result is kept in fpsRange, or null when there is no such range.
 */
package camera.quirks;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

public class FpsRangeQuirk
        implements Quirk {
    public final Range<Integer> fpsRange;

    public FpsRangeQuirk(CameraCharacteristicsCompat cameraProps) {
        Range[] supportedFpsRanges = cameraProps.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range THIRTY_FPS_RANGE = null;
        if (supportedFpsRanges != null && supportedFpsRanges.length != 0) {
            // Each bound of 1000 or more is integer-divided by 1000 on its own; for example, a
            // range of 15000 to 30000 becomes 15 to 30.
            for (Range currentRange : supportedFpsRanges) {
                // Bounds of 1000 and above are scaled down by 1000
                Range convertedRange = new Range(Integer.valueOf(((Integer)currentRange.getLower()).intValue() >= 1000 ? ((Integer)currentRange.getLower()).intValue() / 1000 : ((Integer)currentRange.getLower()).intValue()), Integer.valueOf(((Integer)currentRange.getUpper()).intValue() >= 1000 ? ((Integer)currentRange.getUpper()).intValue() / 1000 : ((Integer)currentRange.getUpper()).intValue()));
                // Only ranges whose scaled upper bound is exactly 30 are considered.
                if (((Integer)convertedRange.getUpper()).intValue() != 30) continue;
                // Among those, the lowest lower bound wins. For 15–30, 7–30 and 30–30 the result
                // is 7–30, and on a tie the earlier range is kept.
                if (THIRTY_FPS_RANGE == null || ((Integer)convertedRange.getLower()).intValue() < ((Integer)THIRTY_FPS_RANGE.getLower()).intValue()) {
                    THIRTY_FPS_RANGE = convertedRange;
                }
            }
        }
        this.fpsRange = THIRTY_FPS_RANGE;
    }
}
