package auth;



import java.util.Arrays;
import java.util.Objects;

// All option values are unset, so every instance compares equal.
public final class NoSignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final NoSignInOptions DEFAULT = new NoSignInOptions();

    @Override
    public final int hashCode() {
        // The array is fixed, so every instance gets the same hash, which agrees with equals
        // treating any two instances as equal.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoSignInOptions)) {
            return false;
        }
        Objects.requireNonNull((NoSignInOptions) obj);
        // Each call compares null with null, which Objects.equal counts as equal, so this is
        // always true.
        return com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }
}
