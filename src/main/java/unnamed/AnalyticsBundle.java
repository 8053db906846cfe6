/*
 * Wraps a Bundle of event parameters. Lookups read keys directly and iteration goes through
 * KeyIterator. Parceling writes a copy of the bundle as field 2, between an opened and a finished
 * object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class AnalyticsBundle extends ParcelableBase implements Iterable {

    public static final Parcelable.Creator<AnalyticsBundle> CREATOR = new ParcelCreator(11);

    public final Bundle bundle;

    public AnalyticsBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    public final Object getParam(String key) {
        return bundle.get(key);
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, so this boxed result is never null.
        return bundle.getDouble("value");
    }

    public final String getCurrency() {
        return bundle.getString("currency");
    }

    public final Bundle getBundleCopy() {
        return new Bundle(bundle);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader after the fields are written.
        int objectHeader = DurationFactory.beginObjectHeader(parcel, 20293);
        DurationFactory.writeBundle(parcel, 2, getBundleCopy());
        DurationFactory.finishObjectHeader(parcel, objectHeader);
    }
}
