/*
 * Records the output sizes the camera reports in its stream configuration map. Below API 23 it
 * asks for SurfaceTexture output sizes, and from API 23 on for the PRIVATE image format. A missing
 * map is logged as an error and gives an empty list.
 */
package camera.quirks;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.Logger;

import androidx.camera.core.impl.Quirk;

public class SupportedSizesQuirk implements Quirk {
    public final List<Size> supportedSizes;

    public SupportedSizesQuirk(CameraCharacteristicsCompat cameraProps) {
        StreamConfigurationMap streamMap = cameraProps.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes;
        if (streamMap == null) {
            Logger.e("CamcorderProfileResolutionQuirk", "StreamConfigurationMap is null");
        }
        // With a null map, both branches yield null sizes, so the code does not fail.
        sizes = Build.VERSION.SDK_INT < 23 ? (streamMap != null ? (Size[])streamMap.getOutputSizes(SurfaceTexture.class) : null) : (streamMap != null ? (Size[])streamMap.getOutputSizes(ImageFormat.PRIVATE) : null);
        // The array is cloned before wrapping, so the fixed-size list does not share the array
        // returned by the map.
        this.supportedSizes = sizes != null ? Arrays.asList(sizes.clone()) : Collections.EMPTY_LIST;
        Logger.d("CamcorderProfileResolutionQuirk", "mSupportedResolutions = " + this.supportedSizes);
    }

}
