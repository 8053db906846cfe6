/*
 * Serializable, parcelable quit action with an id, an optional name, a disabled flag and a
 * removeTask flag. The plain constructor sets all four fields, while the serialization constructor
 * fills absent fields with defaults according to a seen-field mask. equals, hashCode and toString
 * cover all four fields, and writeToParcel writes them in a fixed order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuitAction extends BaseAction {
   public static final QuitActionCompanion Companion = new QuitActionCompanion();
   public static final Parcelable.Creator<QuitAction> CREATOR = new ParcelCreator((byte)0);
   public final int id;
   public String name;
   public boolean disabled;
   public boolean removeTask;

   public QuitAction(int id, String name, boolean disabled, boolean removeTask) {
      this.id = id;
      this.name = name;
      this.disabled = disabled;
      this.removeTask = removeTask;
   }

   public QuitAction(int seenMask, int id, String name, boolean disabled, boolean removeTask) {
      super();
      // Bit 1 marks the required id. Bits 2, 4 and 8 mark name, disabled and removeTask, which
      // default to null, false and false when absent. A mask of 5, for instance, keeps id and
      // disabled, while name becomes null and removeTask false.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, QuitActionSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         if ((seenMask & 2) == 0) {
            this.name = null;
         } else {
            this.name = name;
         }

         if ((seenMask & 4) == 0) {
            this.disabled = false;
         } else {
            this.disabled = disabled;
         }

         if ((seenMask & 8) == 0) {
            this.removeTask = false;
         } else {
            this.removeTask = removeTask;
         }

      }
   }

   @Override
   public final void setName(String name) {
      this.name = name;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuitAction)) {
         return false;
      } else {
         QuitAction action = (QuitAction)other;
         if (this.id != action.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
         } else if (this.disabled != action.disabled) {
            return false;
         } else {
            return this.removeTask == action.removeTask;
         }
      }
   }

   @Override
   public final int getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final int hashCode() {
      // Combines id, name (0 when null), disabled and removeTask with multiplier 31, covering
      // exactly the fields equals checks so equal actions hash alike.
      int result = Integer.hashCode(this.id) * 31;
      String name = this.name;
      int nameHash;
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      result = Helpers.hashWithBoolean((result + nameHash) * 31, 31, this.disabled);
      return Boolean.hashCode(this.removeTask) + result;
   }

   @Override
   public final boolean isDisabled() {
      return this.disabled;
   }

   @Override
   public final void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   @Override
   public final String toString() {
      String name = this.name;
      boolean disabled = this.disabled;
      boolean removeTask = this.removeTask;
      StringBuilder builder = HashUtils.labelBuilder(this.id, "QuitAction(id=", ", name=", name, ", disabled=");
      builder.append(disabled);
      builder.append(", removeTask=");
      builder.append(removeTask);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeString(this.name);
      // Booleans are written as the ints 1 or 0 after id and name, and this order must match
      // whatever CREATOR reads back.
      dest.writeInt(this.disabled ? 1 : 0);
      dest.writeInt(this.removeTask ? 1 : 0);
   }
}
