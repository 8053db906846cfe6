/*
 * Holds the settings of one action: an id, an optional name, a disabled flag, a load type and two
 * boolean flags. It can be written to a Parcel and rebuilt by serialization. During
 * deserialization, absent optional fields take defaults (null name, not disabled,
 * LoadType.CURRENT, false flags), and a missing id fails. equals and hashCode cover all six
 * fields.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@TargetClass
public final class ShowSearchBarAction extends BaseAction {
   public final int id;
   public String name;
   public boolean disabled;
   public LoadType loadType;
   public boolean reversed;
   public boolean inputUrl;
   public static final ShowSearchBarCompanion Companion = new ShowSearchBarCompanion();
   /**
    * The platform uses this creator to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<ShowSearchBarAction> CREATOR = new ActionCreator(5);
   public static final Lazy[] childSerializers;

   public ShowSearchBarAction(int id, String name, boolean disabled, LoadType loadType, boolean reversed, boolean inputUrl) {
      Intrinsics.checkNotNullParameter(loadType, "loadType");
      this.id = id;
      this.name = name;
      this.disabled = disabled;
      this.loadType = loadType;
      this.reversed = reversed;
      this.inputUrl = inputUrl;
   }

   /**
    * Default-filling constructor: mask bit 8 replaces loadType with LoadType.CURRENT and bit 0x10
    * forces reversed to false, while name is null and disabled and inputUrl are false. For
    * example, mask 0x18 ignores both passed values.
    */
   public ShowSearchBarAction(int id, LoadType loadType, boolean reversed, int mask) {
      this(id, null, false, (mask & 8) != 0 ? LoadType.CURRENT : loadType, (mask & 0x10) != 0 ? false : reversed, false);
   }

   // Deserialization constructor: bits of seen mark the fields that were present.
   public ShowSearchBarAction(int seen, int id, String name, boolean disabled, LoadType loadType, boolean reversed, boolean inputUrl) {
      super();
      // Bit 1 (id) is required. Bits 2, 4, 8, 16 and 32 mark name, disabled, loadType, reversed
      // and inputUrl, and each field takes its default when its bit is clear. For example, seen 9
      // (bits 1 and 8) keeps id and loadType and defaults the rest.
      if ((seen & 1) == 1) {
         this.id = id;
         if ((seen & 2) == 0) {
            this.name = null;
         } else {
            this.name = name;
         }

         if ((seen & 4) == 0) {
            this.disabled = false;
         } else {
            this.disabled = disabled;
         }

         if ((seen & 8) == 0) {
            this.loadType = LoadType.CURRENT;
         } else {
            this.loadType = loadType;
         }

         if ((seen & 16) == 0) {
            this.reversed = false;
         } else {
            this.reversed = reversed;
         }

         if ((seen & 32) == 0) {
            this.inputUrl = false;
         } else {
            this.inputUrl = inputUrl;
         }

      } else {
         // The call reports which required field is absent and does not return. The throw null
         // after it keeps this branch from falling through without assigning the final id.
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ShowSearchBarSerializer.INSTANCE.c());
         throw null;
      }
   }

   @Override
   public final int describeContents() {
      // No special objects such as file descriptors are written to the Parcel.
      return 0;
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
   public final String toString() {
      String name = this.name;
      boolean disabled = this.disabled;
      LoadType loadType = this.loadType;
      boolean reversed = this.reversed;
      boolean inputUrl = this.inputUrl;
      return HashUtils.labelBuilder(this.id, "ShowSearchBarAction(id=", ", name=", name, ", disabled=").append(disabled).append(", loadType=")
            .append(loadType).append(", reversed=").append(reversed).append(", inputUrl=").append(inputUrl).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in declaration order, with a null name counting as 0.
      // The result therefore agrees with equals over the same six fields.
      int result = Integer.hashCode(this.id) * 31;
      String name = this.name;
      int withDisabled = Helpers.hashWithBoolean((result + (name == null ? 0 : name.hashCode())) * 31, 31, this.disabled);
      int withReversed = Helpers.hashWithBoolean((this.loadType.hashCode() + withDisabled) * 31, 31, this.reversed);
      return Boolean.hashCode(this.inputUrl) + withReversed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowSearchBarAction)) {
         return false;
      } else {
         ShowSearchBarAction action = (ShowSearchBarAction)other;
         if (this.id != action.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
         } else if (this.disabled != action.disabled) {
            return false;
         } else if (this.loadType != action.loadType) {
            return false;
         } else if (this.reversed != action.reversed) {
            return false;
         } else {
            return this.inputUrl == action.inputUrl;
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.id);
      dest.writeString(this.name);
      dest.writeInt(this.disabled ? 1 : 0);
      // The load type is written as its name() string. The write order of the fields here is the
      // order a reader must consume them.
      dest.writeString(this.loadType.name());
      dest.writeInt(this.reversed ? 1 : 0);
      dest.writeInt(this.inputUrl ? 1 : 0);
   }

   static {
      // The factory defers the LoadType serializer lookup until the lazy slot is first read.
      // PUBLICATION mode lets concurrent first reads each run the factory while only one result is
      // kept.
      kotlin.jvm.functions.Function0 factory = () -> LoadType.Companion.serializer();
      // Slots follow field order. Only slot 3, loadType, has a child serializer: LoadType's own
      // (built on first use).
      childSerializers = new Lazy[]{null, null, null, CursorUtil.createLazy(kotlin.LazyThreadSafetyMode.PUBLICATION, factory), null, null};
   }
}
