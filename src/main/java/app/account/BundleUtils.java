/*
 * Tests a Bundle for a key after setting its class loader from the given class, so stored custom
 * types can load.
 */
package app.account;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
  public static boolean hasArgument(Bundle bundle, String str, Class cls, String name) {
      Intrinsics.checkNotNullParameter(bundle, str);
      bundle.setClassLoader(cls.getClassLoader());
      return bundle.containsKey(name);
  }
}
