/*
 * Immutable text term paired with a minus flag, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitleText implements TextInput {
   public final String text;
   public final boolean minus;

   public TitleText(String text, boolean minus) {
      this.text = text;
      this.minus = minus;
   }

   @Override
   public final boolean isMinus() {
      return this.minus;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TitleText)) {
         return false;
      }
      TitleText title = (TitleText)other;
      // Intrinsics.areEqual lets equals compare a null text without throwing.
      if (!Intrinsics.areEqual(this.text, title.text)) {
         return false;
      }
      return this.minus == title.minus;
   }

   @Override
   public final String getText() {
      return this.text;
   }

   @Override
   public final int hashCode() {
      // The hash is text.hashCode() times 31 plus Boolean.hashCode(minus), so unlike equals it
      // requires text to be non-null.
      return Boolean.hashCode(this.minus) + this.text.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Title(text=" + this.text + ", minus=" + this.minus + ")";
   }
}
