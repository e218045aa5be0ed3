package device.workaround;

import androidx.camera.core.impl.Quirk;

/**
 * Galaxy J5 (ON5XELTE, API 26 on) and Galaxy A3 2017 (A3Y17LTE), whose preview comes out one third
 * wider than the surface.
 */
public class GalaxyModelQuirk implements Quirk {
}
