/*
 * Immutable pair of a success flag and an optional result, built by ChooserContract.parseResult;
 * equality and hashing both use the flag and the result.
 */
package app.ui2;

public final class ActivityResultParams<T> {
   public final boolean isOk;
   public final T result;

   public ActivityResultParams(boolean isOk, T result) {
      this.isOk = isOk;
      this.result = result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityResultParams)) {
         return false;
      } else if (this.isOk != ((ActivityResultParams)other).isOk) {
         return false;
      } else {
         // Results compare with Kotlin's null-aware equality, so two null results are equal.
         return kotlin.jvm.internal.Intrinsics.areEqual(this.result, ((ActivityResultParams)other).result);
      }
   }

   /**
    * The hash is 31 times the flag hash plus the value hash, with null counting as 0; for isOk
    * true and result "a" that is 31 + 97 = 128.
    */
   public int hashCode() {
      int okHash = this.isOk ? 1 : 0;
      int result = okHash * 31;
      T value = this.result;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return result + valueHash;
   }

   public String toString() {
      return "ActivityResultParams(isOk=" + this.isOk + ", result=" + this.result + ")";
   }
}
