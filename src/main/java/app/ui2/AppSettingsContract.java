package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsContract extends b.a_2 {
   @Override
   public Intent a(Context context, Object input) {
      String packageName = (String)input;
      pb.i_2.e(context, "context");
      pb.i_2.e(packageName, "packageName");
      // The package: URI opens the settings details page of the named app.
      return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
   }

   @Override
   public Object c(int resultCode, Intent intent) {
      // The settings screen's outcome is ignored; the same constant is always returned.
      return db.o_2.a;
   }
}
