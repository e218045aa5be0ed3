package camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Legacy cameras on API 21, whose output aspect ratio may not match the one requested.
 */
public class Sdk21Quirk implements Quirk {
}
