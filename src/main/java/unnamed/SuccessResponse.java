/*
 * Immutable successful fetch result holding a code and a body string. The constructor rejects a
 * null body, and equality, hashing and text all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResponse implements FetchResult {
   public final int code;
   public final String body;

   public SuccessResponse(int code, String bodyString) {
      // Throws on a null body, so the later body.hashCode() and equality checks never see null.
      Intrinsics.checkNotNullParameter(bodyString, "bodyString");
      this.code = code;
      this.body = bodyString;
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SuccessResponse)) {
         return false;
      } else {
         SuccessResponse other = (SuccessResponse)o;
         if (this.code != other.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int codeHash = Integer.hashCode(this.code);
      // For code 200 this gives body hash + 200 * 31, that is body hash + 6200.
      return this.body.hashCode() + codeHash * 31;
   }

   @Override
   public final String toString() {
      // Prints "Success" and the label "bodyString" rather than the class and field names.
      return "Success(code=" + this.code + ", bodyString=" + this.body + ")";
   }
}
