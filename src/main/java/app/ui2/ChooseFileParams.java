/*
 * Value holder for the MIME types and the multi-select flag that ChooserContract.ChooseFile turns
 * into a GET_CONTENT intent; equality and hashing use both fields.
 */
package app.ui2;

import java.util.List;

public final class ChooseFileParams {
   public final List<String> mimeTypes;
   public final boolean allowMultiple;

   public ChooseFileParams(List<String> mimeTypes, boolean allowMultiple) {
      this.mimeTypes = mimeTypes;
      this.allowMultiple = allowMultiple;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChooseFileParams)) {
         return false;
      } else {
         ChooseFileParams params = (ChooseFileParams)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeTypes, params.mimeTypes)) {
            return false;
         } else {
            return this.allowMultiple == params.allowMultiple;
         }
      }
   }

   public int hashCode() {
      // mimeTypes is dereferenced here; the hash is 31 times the list hash plus 1 when multiple
      // selection is allowed, so equal lists with different flags hash one apart.
      int result = this.mimeTypes.hashCode() * 31;
      int multipleHash = this.allowMultiple ? 1 : 0;
      return result + multipleHash;
   }

   public String toString() {
      return "ActivityChooseFileParams(mimeTypes=" + this.mimeTypes + ", allowMultiply=" + this.allowMultiple + ")";
   }
}
