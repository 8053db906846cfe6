/*
 * Parcelable value holding a name, two version codes and a fully-rolled-out flag. getVersion
 * settles which version code counts, and equals, hashCode, toString and the parcel form all use
 * that resolved value, so the raw versionCode matters only when longVersionCode is -1. The
 * constructor does no checks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutVersion extends ParcelableBase {

  public final String name;

  public final int versionCode;

  /** The long version code, or -1 when absent; otherwise it takes precedence over {@link #versionCode}. */
  public final long longVersionCode;

  public final boolean fullyRolledOut;

  /** Constructs a new {@link RolloutVersion}. */
  public RolloutVersion(
      int versionCode, long longVersionCode, String name, boolean fullyRolledOut) {
    this.name = name;
    this.versionCode = versionCode;
    this.longVersionCode = longVersionCode;
    this.fullyRolledOut = fullyRolledOut;
  }

  /**
   * Gets the version code.
   *
   * <p>Returns {@code longVersionCode} unless it is -1, in which case {@code versionCode} is used.
   */
  public long getVersion() {
    // Example: versionCode 7 with longVersionCode -1 gives 7; versionCode 7 with longVersionCode
    // 12 gives 12.
    return longVersionCode == -1 ? versionCode : longVersionCode;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof RolloutVersion)) {
      return false;
    }
    RolloutVersion that = (RolloutVersion) other;
    // Compares resolved versions, so (versionCode 7, long -1) equals (versionCode 0, long 7) when
    // name and flag match.
    return PreferenceFactory.areEqual(this.name, that.name)
        && this.getVersion() == that.getVersion()
        && this.fullyRolledOut == that.fullyRolledOut;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal instances hash the same; the version goes in
    // as a boxed Long.
    return Arrays.hashCode(new Object[] {name, getVersion(), fullyRolledOut});
  }

  @Override
  public String toString() {
    DispatchWrapper wrapper = new DispatchWrapper(this);
    wrapper.addParam("name", name);
    wrapper.addParam("version", getVersion());
    wrapper.addParam("is_fully_rolled_out", fullyRolledOut);
    return wrapper.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written with ids 1 to 4, each after a header giving its size in bytes (4 for the
    // ints, 8 for the long); the returned start position lets the object header be completed at
    // the end.
    int start = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeStringField(dest, 1, name);
    ParcelWriter.writeFieldHeader(dest, 2, 4);
    dest.writeInt(versionCode);
    // Field 3 holds the resolved version, so a -1 longVersionCode is written as versionCode.
    long version = getVersion();
    ParcelWriter.writeFieldHeader(dest, 3, 8);
    dest.writeLong(version);
    ParcelWriter.writeFieldHeader(dest, 4, 4);
    dest.writeInt(fullyRolledOut ? 1 : 0);
    ParcelWriter.finishObjectHeader(dest, start);
  }

  public static final Parcelable.Creator<RolloutVersion> CREATOR = new ParcelCreatorImpl((byte) 19);
}
