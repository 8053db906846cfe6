/*
 * Rebuilds a ShowSearchBarAction from a Parcel when the creator was made with kind 5. Any other
 * kind throws IllegalStateException from both createFromParcel and newArray, so a wrong kind fails
 * on first use instead of returning null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * Parcelable.Creator of the Java actions, by kind. Kind 5: ShowSearchBarAction, read in its
 * writeToParcel order (id, name, disabled, loadType by constant name, reversed, inputUrl).
 */
public final class ActionCreator implements Parcelable.Creator {
    public final int kind;

    public ActionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 5) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        int id = parcel.readInt();
        String name = parcel.readString();
        boolean disabled = parcel.readInt() != 0;
        // Enum.valueOf throws on a null or unknown constant name, so the written string must name
        // an existing LoadType.
        LoadType loadType = LoadType.valueOf(parcel.readString());
        boolean reversed = parcel.readInt() != 0;
        boolean inputUrl = parcel.readInt() != 0;
        return new ShowSearchBarAction(id, name, disabled, loadType, reversed, inputUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 5) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        return new ShowSearchBarAction[size];
    }
}
