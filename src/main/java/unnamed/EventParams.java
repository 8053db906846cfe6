/*
 * Wraps a Bundle of named event values with typed getters for value and currency, iteration
 * through EventParamsIterator, and parceling. writeToParcel frames a copy of the bundle inside an
 * object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends ParcelableBase implements Iterable {

    public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreatorImpl((byte) 18);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getParam(String str) {
        return this.bundle.get(str);
    }

    @Override
    public final Iterator iterator() {
        return new EventParamsIterator(this);
    }

    public final Double getValue() {
        // Bundle.getDouble gives 0.0 for a missing key, so this returns a boxed 0.0 rather than
        // null.
        return this.bundle.getDouble("value");
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * The new Bundle holds the same mappings, so adding or removing keys on it does not touch
     * this.bundle.
     */
    public final Bundle getBundleCopy() {
        return new Bundle(this.bundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position is kept so finishObjectHeader can close the header after the
        // bundle, written as field 2, is in place.
        int headerStart = SharedUtils.beginObjectHeader(parcel, 20293);
        SharedUtils.writeBundle(parcel, 2, getBundleCopy());
        SharedUtils.finishObjectHeader(parcel, headerStart);
    }
}
