package w;

import androidx.camera.core.CameraInfo;

/**
 * A camera's lens facing as an option index (0 unknown, 1 to 6), with the camera it came from.
 */
public final class CameraFacingOption {
    public final int option;
    public final CameraInfo cameraInfo;

    public CameraFacingOption(int option, CameraInfo cameraInfo) {
        this.option = option;
        this.cameraInfo = cameraInfo;
    }
}
