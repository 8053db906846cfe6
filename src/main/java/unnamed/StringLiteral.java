/*
 * JSON string value whose quoted flag chooses between writing its text escaped through JsonStrings
 * and appending it raw. appendTo and toString produce the same text, but toString builds it in its
 * own StringBuilder. Equality requires the exact class plus a matching flag and matching content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringLiteral extends JsonValue {
   public final boolean quoted;
   public final String content;

   public StringLiteral(String content, boolean quoted) {
      this.quoted = quoted;
      // A null content throws NullPointerException here.
      this.content = content.toString();
   }

   @Override
   public final void appendTo(StringBuilder builder) {
      boolean quoted = this.quoted;
      String content = this.content;
      if (quoted) {
         JsonStrings.writeEscaped(content, builder);
      } else {
         builder.append(content);
      }

   }

   @Override
   public final String getContent() {
      return this.content;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (StringLiteral.class == otherClass) {
               StringLiteral literal = (StringLiteral)other;
               if (this.quoted == literal.quoted && Intrinsics.areEqual(this.content, literal.content)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: empty quoted content gives 0 + 1231*31 = 38161; unquoted content uses 1237
      // instead of 1231.
      return this.content.hashCode() + Boolean.hashCode(this.quoted) * 31;
   }

   @Override
   public final String toString() {
      boolean quoted = this.quoted;
      String content = this.content;
      if (quoted) {
         // The capacity allows for the content plus two characters.
         StringBuilder builder = new StringBuilder(content.length() + 2);
         JsonStrings.writeEscaped(content, builder);
         content = builder.toString();
      }

      return content;
   }
}
