/*
 * Reports whether any capture request asks for the auto-flash or always-flash AE mode, but only
 * when a SamsungA71Quirk is registered and the caller passes ignoreFlashModes as true.
 */
package app.common;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

import camera.quirks.QuirkRegistry;
import camera.quirks.SamsungA71Quirk;

public class FlashModeChecker {
    public final boolean flashSupported = QuirkRegistry.getQuirk(SamsungA71Quirk.class) != null;

    public boolean hasAutoFlashMode(List<CaptureRequest> requests, boolean ignoreFlashModes) {
        if (flashSupported && ignoreFlashModes) {
            for (CaptureRequest captureRequest : requests) {
                // Unboxing throws NullPointerException if a request has no CONTROL_AE_MODE value.
                int controlAeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
                switch (controlAeMode) {
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    case CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH: {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
