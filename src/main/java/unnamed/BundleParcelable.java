/*
 * Wraps one Bundle for parceling: writeToParcel writes it as field 1 between a header opened and
 * closed through RuntimeUtils, and CREATOR is a ParcelCreatorImpl built with kind 16.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around a {@link Bundle}.
 */
public final class BundleParcelable extends ParcelableBase {
  public static final Parcelable.Creator<BundleParcelable> CREATOR =
      new ParcelCreatorImpl((byte) 16);
  public final Bundle bundle;

  public BundleParcelable(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = RuntimeUtils.beginHeader(dest, 20293);
    RuntimeUtils.writeBundle(dest, 1, this.bundle);
    // finishHeader takes the position that beginHeader returned, so every field write must sit
    // between these two calls.
    RuntimeUtils.finishHeader(dest, headerPosition);
  }
}
