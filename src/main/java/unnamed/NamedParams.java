/*
 * Parcelable value made of an event name, its AnalyticsBundle params, an origin and a timestamp.
 * The copy constructor takes the other fields from an existing instance and sets a new timestamp,
 * and parceling is handed to ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParams extends ParcelableBase {
   public static final Parcelable.Creator<NamedParams> CREATOR = new ParcelCreator(12);
   public final String name;
   public final AnalyticsBundle params;
   public final String origin;
   public final long timestamp;

   public NamedParams(NamedParams source, long timestamp) {
      Preconditions2.checkNotNull(source);
      this.name = source.name;
      // The copy shares the same params object as the source instead of duplicating it.
      this.params = source.params;
      this.origin = source.origin;
      this.timestamp = timestamp;
   }

   public NamedParams(String name, AnalyticsBundle params, String origin, long timestamp) {
      this.name = name;
      this.params = params;
      this.origin = origin;
      this.timestamp = timestamp;
   }

   @Override
   public final String toString() {
      String paramsText = String.valueOf(this.params);
      String origin = this.origin;
      int originLength = String.valueOf(origin).length();
      String name = this.name;
      int nameLength = String.valueOf(name).length();
      int paramsLength = paramsText.length();
      // The capacity matches the final text. It adds 13 for "origin=" plus ",name=", 8 for
      // ",params=", and each value's length, with String.valueOf counting a null as four
      // characters. For example, origin "app", name "e" and params "{}" give 3+13+1+8+2 = 27.
      StringBuilder builder = new StringBuilder(originLength + 13 + nameLength + 8 + paramsLength);
      DialogUtils.appendAll(builder, "origin=", origin, ",name=", name);
      return DialogUtils.appendAndBuild(builder, ",params=", paramsText);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      ParcelCreator.writeNamedParams(this, parcel, flags);
   }
}
