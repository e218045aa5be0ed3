/*
 * Activity result contracts for handing files and images between this app and others.
 * ChooserContract switches on its type: type 0 takes AppChooserParams and opens the file in a
 * viewing app, and any other type takes a Boolean and opens the gallery image picker. Its
 * parseResult wraps the outcome in ActivityResultParams. The nested contracts give typed versions:
 * TakePicture remembers the target URI between createIntent and parseResult, ChooseGalleryPicture
 * delegates intent building to a ChooserContract, and ChooseFile builds a GET_CONTENT request from
 * ChooseFileParams. Each treats result code -1, Activity.RESULT_OK, as success.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

public final class ChooserContract extends androidx.activity.result.contract.ActivityResultContract {
   // 0: view a file in another app, otherwise pick images from the gallery
   public final int type;

   public ChooserContract(int type) {
      this.type = type;
   }

   @Override
   public Object parseResult(int resultCode, Intent intent) {
      // Only RESULT_OK (-1) counts as success; cancel (0) and any other code give isOk false with
      // a null result.
      boolean isOk = resultCode == -1;
      switch(this.type) {
      case 0:
         // The view mode carries no data back, so success is signalled by Unit rather than by the
         // intent.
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
         // Flag 1 grants the receiving app read access to the URI.
         intent.setFlags(1);
         intent.setDataAndType(params.uri, params.type);
         return intent;
      }
      default: {
         // The input must be a non-null Boolean, since unboxing a null throws.
         boolean allowMultiple = (Boolean)input;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
         return intent;
      }
      }
   }

   /** Takes a picture into the given file; gives that file back, or null when none was taken. */
   public static final class TakePicture extends androidx.activity.result.contract.ActivityResultContract<android.net.Uri, android.net.Uri> {
      /**
       * Set by createIntent and returned by parseResult, so a launch must go through createIntent
       * on this same instance before its result is parsed; until then parseResult gives null.
       */
      private android.net.Uri output;

      @Override
      public Intent createIntent(Context context, android.net.Uri input) {
         output = input;
         // Flags 3 grant read and write access to the file.
         return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input).addFlags(3);
      }

      @Override
      public android.net.Uri parseResult(int resultCode, Intent intent) {
         return resultCode == -1 ? output : null;
      }
   }

   /** Picks images from the gallery, several when the input is true; gives the result intent. */
   public static final class ChooseGalleryPicture extends androidx.activity.result.contract.ActivityResultContract<Boolean, Intent> {
      private final ChooserContract chooser;

      public ChooseGalleryPicture(int type) {
         // The inner contract's type picks its createIntent branch; any type other than 0 builds
         // the gallery pick intent for the Boolean input.
         this.chooser = new ChooserContract(type);
      }

      @Override
      public Intent createIntent(Context context, Boolean input) {
         return chooser.createIntent(context, input);
      }

      @Override
      public Intent parseResult(int resultCode, Intent intent) {
         return resultCode == -1 ? intent : null;
      }
   }

   /** Picks files of the given types; gives the result intent. */
   public static final class ChooseFile extends androidx.activity.result.contract.ActivityResultContract<ChooseFileParams, Intent> {
      @Override
      public Intent createIntent(Context context, ChooseFileParams input) {
         // The wildcard type lets the intent match any picker, while EXTRA_MIME_TYPES narrows the
         // offered files to the listed types; mimeTypes must be non-null.
         return new Intent(Intent.ACTION_GET_CONTENT)
                 .addCategory(Intent.CATEGORY_OPENABLE)
                 .setType("*/*")
                 .putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toArray(new String[0]))
                 .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.allowMultiple);
      }

      @Override
      public Intent parseResult(int resultCode, Intent intent) {
         // The whole result intent is returned so the caller can read its data URI, or its clip
         // data when several files were picked.
         return resultCode == -1 ? intent : null;
      }
   }
}
