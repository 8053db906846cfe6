/*
 * A serializable, parcelable vibrate action with an id, an optional name, a disabled flag and two
 * enum settings. One constructor takes every field. The other is driven by a presence bitmask from
 * deserialization and fills in defaults for absent fields. equals and hashCode cover all five
 * fields. writeToParcel writes them in declaration order, with the enums written by constant name.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VibrateAction extends BaseAction {
   public static final VibrateCompanion Companion = new VibrateCompanion();
   /**
    * Whatever this creator reads must follow the order of writeToParcel: id, name, the disabled
    * int, then the two enum names.
    */
   public static final Parcelable.Creator<VibrateAction> CREATOR = new ParcelCreatorImpl((byte) 3);
   /**
    * One slot per field in declaration order. id, name and disabled have null slots, and the two
    * enum fields get lazily created serializers.
    */
   public static final LazyValue[] childSerializers;
   public final int id;
   public String name;
   public boolean disabled;
   public ReferenceStrength amplitude;
   public HapticsUsage hapticsUsage;

   public VibrateAction(int id, String name, boolean disabled, ReferenceStrength amplitude, HapticsUsage hapticsUsage) {
      super();
      this.id = id;
      this.name = name;
      this.disabled = disabled;
      this.amplitude = amplitude;
      this.hapticsUsage = hapticsUsage;
   }

   /**
    * Bit 1 marks id, bit 2 name, bit 4 disabled, bit 8 amplitude and bit 16 hapticsUsage. Example:
    * a mask of 3 keeps id and name, sets disabled to false and uses DEFAULT for both enums.
    */
   public VibrateAction(int mask, int id, String name, boolean disabled, ReferenceStrength amplitude, HapticsUsage hapticsUsage) {
      // id is the only required field. Without bit 1 the constructor throws a missing-field
      // exception.
      if (1 != (mask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 1, VibrateActionSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      if ((mask & 2) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((mask & 4) == 0) {
         this.disabled = false;
      } else {
         this.disabled = disabled;
      }

      if ((mask & 8) == 0) {
         this.amplitude = ReferenceStrength.DEFAULT;
      } else {
         this.amplitude = amplitude;
      }

      if ((mask & 16) == 0) {
         this.hapticsUsage = HapticsUsage.DEFAULT;
      } else {
         this.hapticsUsage = hapticsUsage;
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
   public final void setName(String name) {
      this.name = name;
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
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      String name = this.name;
      boolean disabled = this.disabled;
      ReferenceStrength amplitude = this.amplitude;
      HapticsUsage hapticsUsage = this.hapticsUsage;
      return HashUtils.labelBuilder(this.id, "VibrateAction(id=", ", name=", name, ", disabled=")
         .append(disabled)
         .append(", amplitude=")
         .append(amplitude)
         .append(", hapticsUsage=")
         .append(hapticsUsage)
         .append(")")
         .toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VibrateAction)) {
         return false;
      } else {
         VibrateAction that = (VibrateAction) other;
         if (this.id != that.id) {
            return false;
         } else if (!Checks.areEqual(this.name, that.name)) {
            return false;
         } else if (this.disabled != that.disabled) {
            // The enums are compared by identity, which is enough for enum constants.
            return false;
         } else if (this.amplitude != that.amplitude) {
            return false;
         } else {
            return this.hapticsUsage == that.hapticsUsage;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.id) * 31;
      int nameHash;
      if (this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      // The disabled flag is folded in by Helpers.hashWithBoolean before the two enums are added
      // with factor 31.
      result = Helpers.hashWithBoolean((result + nameHash) * 31, 31, this.disabled);
      return (this.hapticsUsage.hashCode() + (this.amplitude.hashCode() + result) * 31);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.id);
      parcel.writeString(this.name);
      int data;
      // The boolean is written as the int 1 or 0.
      if (this.disabled) {
         data = 1;
      } else {
         data = 0;
      }

      parcel.writeInt(data);
      // Writing constant names means renaming an enum constant changes what parcels contain and
      // what can be read back.
      parcel.writeString(this.amplitude.name());
      parcel.writeString(this.hapticsUsage.name());
   }

   static {
      childSerializers = new LazyValue[]{null, null, null, ViewUtils.createDataStoreDelegate(2, new ValueSupplier3((byte) 22)), ViewUtils.createDataStoreDelegate(2, new ValueSupplier3((byte) 23))};
   }

   /** VibrateActionSerializer's name for childSerializers (the same array, set after it). */
   public static final kotlin.Lazy[] CHILD_SERIALIZERS = childSerializers;
}
