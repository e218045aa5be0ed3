package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * type 0 views a file in another app; any other value picks gallery images and hands back the raw
 * result intent.
 */
public final class ChooserContract extends androidx.activity.result.contract.ActivityResultContract {
   // 0: view a file in another app, otherwise pick images from the gallery
   public final int type;

   public ChooserContract(int type) {
      this.type = type;
   }

   @Override
   public Object parseResult(int resultCode, Intent intent) {
      // -1 is Activity.RESULT_OK. Any other code, cancel included, gives a result with a null
      // payload.
      boolean isOk = resultCode == -1;
      switch(this.type) {
      case 0:
         return new ActivityResultParams<>(isOk, isOk ? kotlin.Unit.INSTANCE : null);
      default:
         return new ActivityResultParams<>(isOk, isOk ? intent : null);
      }
   }

   @Override
   public Intent createIntent(Context context, Object input) {
      switch(this.type) {
      case 0: {
         AppChooserParams params = (AppChooserParams)input;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
         Intent intent = new Intent();
         intent.setAction("android.intent.action.VIEW");
         // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the
         // content URI.
         intent.setFlags(1);
         intent.setDataAndType(params.uri, params.type);
         return intent;
      }
      default: {
         boolean allowMultiple = (Boolean)input;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
         return intent;
      }
      }
   }
}
