/*
 * A major.minor.patch version whose parts must each lie in 0..255. The parts are packed into one
 * int, and comparison, equality and hashing all use that int. The constructor checks major, then
 * minor, then patch. If any part is out of range, it throws IllegalArgumentException with all
 * three parts in the message. DEFAULT is built through the same checks.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable<Version> {
    public static final Version DEFAULT = new Version(1, 5, 31);
    public final int encoded;
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        boolean z = false;
        // Each failing check builds the same message. For example, Version(1, 300, 0) passes the
        // major check, fails the minor check and reports "Version components are out of range:
        // 1.300.0".
        if (i >= 0 && 255 >= i) {
            if (i2 >= 0 && 255 >= i2) {
                if (i3 >= 0 && 255 >= i3) {
                    z = true;
                }
                if (!z) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Version components are out of range: ");
                    sb.append(this.major);
                    sb.append(".");
                    sb.append(this.minor);
                    sb.append(".");
                    sb.append(this.patch);
                    throw new IllegalArgumentException(sb.toString().toString());
                }
                // Packs the three components into one comparable int.
                this.encoded = (this.major << 16) + (this.minor << 8) + this.patch;
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Version components are out of range: ");
            sb2.append(this.major);
            sb2.append(".");
            sb2.append(this.minor);
            sb2.append(".");
            sb2.append(this.patch);
            throw new IllegalArgumentException(sb2.toString().toString());
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("Version components are out of range: ");
        sb3.append(this.major);
        sb3.append(".");
        sb3.append(this.minor);
        sb3.append(".");
        sb3.append(this.patch);
        throw new IllegalArgumentException(sb3.toString().toString());
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Subtracting cannot overflow, since encoded is at most 16777215. For example, 1.5.31
        // encodes to 65536 + 1280 + 31 = 66847 and 1.6.0 to 67072, so 1.5.31 sorts first.
        return this.encoded - other.encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            obj = null;
        }
        Version version = (Version) obj;
        // Non-Version objects were turned into null above, so equals returns false for them and
        // for null.
        return version != null && this.encoded == version.encoded;
    }

    @Override
    public int hashCode() {
        // Equal versions share one encoded value, so hashing by it agrees with equals.
        return this.encoded;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append(".");
        sb.append(this.minor);
        sb.append(".");
        sb.append(this.patch);
        return sb.toString();
    }
}
