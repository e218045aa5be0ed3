/*
 * Activity result contract that opens the system app-details settings screen for a package name
 * and ignores whatever that screen returns.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsContract extends androidx.activity.result.contract.ActivityResultContract {
   @Override
   public Intent createIntent(Context context, Object input) {
      String packageName = (String)input;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
      // The data URI takes the form package:<name>, e.g. package:com.example for the input
      // com.example.
      return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
   }

   @Override
   public Object parseResult(int resultCode, Intent intent) {
      // Always yields Unit whatever the result code, so callers learn only that the screen closed.
      return kotlin.Unit.INSTANCE;
   }
}
