/*
 * Immutable parcelable value describing a dialog request: an id, title, url, load type and two
 * boolean flags. The constructor rejects a null title, url or loadType through Checks. equals
 * compares all six fields, and hashCode mixes those same six fields. writeToParcel writes them in
 * a fixed order, and the reader behind CREATOR must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import jp.prideto.berrybrowser.common.model.LoadType;

public final class DialogRequest implements Parcelable {
    public final int id;
    public final String title;
    public final String url;
    public final LoadType loadType;
    public final boolean reversed;
    public final boolean inputUrl;

    /**
     * Creates instances from a parcel; it must mirror the field order used by writeToParcel.
     */
    public static final Parcelable.Creator<DialogRequest> CREATOR = new ParcelCreator((byte) 6);

    public DialogRequest(int id, String title, String url, LoadType loadType, boolean reversed, boolean inputUrl) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(url, "url");
        Checks.checkNotNullParameter(loadType, "loadType");
        this.id = id;
        this.title = title;
        this.url = url;
        this.loadType = loadType;
        this.reversed = reversed;
        this.inputUrl = inputUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogRequest)) {
            return false;
        }
        DialogRequest dialogRequest = (DialogRequest) obj;
        if (this.id != dialogRequest.id) {
            return false;
        }
        if (!Checks.areEqual(this.title, dialogRequest.title)) {
            return false;
        }
        if (!Checks.areEqual(this.url, dialogRequest.url)) {
            return false;
        }
        // loadType is compared by reference rather than through equals.
        if (this.loadType != dialogRequest.loadType) {
            return false;
        }
        if (this.reversed != dialogRequest.reversed) {
            return false;
        }
        return this.inputUrl == dialogRequest.inputUrl;
    }

    @Override
    public final int hashCode() {
        // Folds all six fields that equals compares into the hash, using 31 as the multiplier
        // between steps.
        return Boolean.hashCode(this.inputUrl) + Helpers.hashWithBoolean((this.loadType.hashCode() + HashUtils.combine(HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.url)) * 31, 31, this.reversed);
    }

    @Override
    public final String toString() {
        return HashUtils.labelBuilder(this.id, "DialogRequest(id=", ", title=", this.title, ", url=").append(this.url).append(", loadType=").append(this.loadType).append(", reversed=").append(this.reversed).append(", inputUrl=").append(this.inputUrl).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        // The load type travels as its name string, so the reading side has to resolve it by name;
        // a constant renamed between writer and reader would not match.
        parcel.writeString(this.loadType.name());
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.reversed ? 1 : 0);
        parcel.writeInt(this.inputUrl ? 1 : 0);
    }
}
