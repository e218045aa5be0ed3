/*
 * Value holder for a content URI and an optional MIME type, which ChooserContract in its view mode
 * puts on an ACTION_VIEW intent; equality compares both fields null-aware.
 */
package app.ui2;

import android.net.Uri;

public final class AppChooserParams {
   public final Uri uri;
   public final String type;

   public AppChooserParams(Uri uri, String type) {
      this.uri = uri;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppChooserParams)) {
         return false;
      } else {
         AppChooserParams params = (AppChooserParams)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, params.uri)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.type, params.type);
         }
      }
   }

   public int hashCode() {
      // The type may be null and then adds 0, so for a uri hash of h and a null type the result is
      // 31 * h.
      int result = this.uri.hashCode() * 31;
      String type = this.type;
      int typeHash;
      if (type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      return result + typeHash;
   }

   public String toString() {
      return "ActivityAppChooserParams(uri=" + this.uri + ", type=" + this.type + ")";
   }
}
