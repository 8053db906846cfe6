/*
 * Serializable, parcelable action that describes closing a tab, with an id, an optional name, a
 * disabled flag and two enum choices for the last-tab and external-tab cases. Three constructors
 * cover direct creation, creation where a bit mask picks defaults, and the serialization path,
 * where a seen-field mask tells which values were present. equals, hashCode and toString cover all
 * five fields. writeToParcel writes them in a fixed order that whatever CREATOR reads must follow.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CloseTabAction extends BaseAction {
   public static final CloseTabActionCompanion Companion = new CloseTabActionCompanion();
   public static final Parcelable.Creator<CloseTabAction> CREATOR = new ParcelCreatorDispatcher((byte)14);
   /**
    * Only the two enum fields at positions 3 and 4 get lazily built serializers; the entries for
    * id, name and disabled are null.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, ViewUtils.createDataStoreDelegate(2, new EnumSerializerSupplier((byte)22)), ViewUtils.createDataStoreDelegate(2, new EnumSerializerSupplier((byte)23))};
   public final int id;
   public String name;
   public boolean disabled;
   public CloseTabKind onLastTab;
   public ExternalTabKind onExternalTab;

   public CloseTabAction(int id, String name, boolean disabled, CloseTabKind onLastTab, ExternalTabKind onExternalTab) {
      this.id = id;
      this.name = name;
      this.disabled = disabled;
      this.onLastTab = onLastTab;
      this.onExternalTab = onExternalTab;
   }

   public CloseTabAction(int id, CloseTabKind onLastTab, ExternalTabKind onExternalTab, int defaults) {
      // Bit 8 of defaults replaces onLastTab with NEW_TAB and bit 16 replaces onExternalTab with
      // NONE, while name is always null and disabled false. For example, defaults 24 sets both
      // enums to their defaults whatever was passed.
      this(id, null, false, (defaults & 8) != 0 ? CloseTabKind.NEW_TAB : onLastTab, (defaults & 16) != 0 ? ExternalTabKind.NONE : onExternalTab);
   }

   public CloseTabAction(int seenMask, int id, String name, boolean disabled, CloseTabKind onLastTab, ExternalTabKind onExternalTab) {
      super();
      // Bit 1 of seenMask marks id, the only required field, and without it the missing-field
      // exception is raised. Bits 2, 4, 8 and 16 mark name, disabled, onLastTab and onExternalTab,
      // and each absent one takes the same default as in the defaults constructor. A mask of 1
      // thus yields the id, a null name, not disabled, NEW_TAB and NONE.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CloseTabSerializer.INSTANCE.getDescriptor());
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
            this.onLastTab = CloseTabKind.NEW_TAB;
         } else {
            this.onLastTab = onLastTab;
         }

         if ((seenMask & 16) == 0) {
            this.onExternalTab = ExternalTabKind.NONE;
         } else {
            this.onExternalTab = onExternalTab;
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
      } else if (!(other instanceof CloseTabAction)) {
         return false;
      } else {
         CloseTabAction action = (CloseTabAction)other;
         if (this.id != action.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
         } else if (this.disabled != action.disabled) {
            return false;
         } else if (this.onLastTab != action.onLastTab) {
            return false;
         } else {
            return this.onExternalTab == action.onExternalTab;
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
      // Uses the usual 31-multiplier chain over id, name (0 when null), disabled, onLastTab and
      // onExternalTab, which are exactly the fields equals compares, so equal actions hash alike.
      int result = Integer.hashCode(this.id) * 31;
      String name = this.name;
      int nameHash;
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      int combined = Helpers.hashWithBoolean((result + nameHash) * 31, 31, this.disabled);
      int withLastTab = (this.onLastTab.hashCode() + combined) * 31;
      return this.onExternalTab.hashCode() + withLastTab;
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
      CloseTabKind onLastTab = this.onLastTab;
      ExternalTabKind onExternalTab = this.onExternalTab;
      StringBuilder builder = HashUtils.labelBuilder(this.id, "CloseTabAction(id=", ", name=", name, ", disabled=");
      builder.append(disabled);
      builder.append(", onLastTab=");
      builder.append(onLastTab);
      builder.append(", onExternalTab=");
      builder.append(onExternalTab);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeString(this.name);
      dest.writeInt(this.disabled ? 1 : 0);
      // Enums are written by their constant names, so renaming a constant changes what ends up in
      // the parcel.
      dest.writeString(this.onLastTab.name());
      dest.writeString(this.onExternalTab.name());
   }
}
