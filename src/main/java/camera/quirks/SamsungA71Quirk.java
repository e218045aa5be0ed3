package camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Samsung Galaxy A71 (SM-A716*), whose repeating request must stop while a flash still capture runs.
 */
public class SamsungA71Quirk implements Quirk {
}
