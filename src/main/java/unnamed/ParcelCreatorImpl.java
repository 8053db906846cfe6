package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * One creator for several parcelable actions, chosen by the kind byte each CREATOR passes: 0
 * TranslateAction, 3 VibrateAction, each read back in its writeToParcel order. The other kinds
 * (StateParcel 14, SignInAccountResponse 10, EventParams 18, ...) are SafeParcelable records whose
 * reading no file shows: they create nothing.
 */
public final class ParcelCreatorImpl implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreatorImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new TranslateAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, LoadType.valueOf(parcel.readString()));
            case 3:
                return new VibrateAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0,
                        ReferenceStrength.valueOf(parcel.readString()), HapticsUsage.valueOf(parcel.readString()));
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new TranslateAction[size];
            case 3:
                return new VibrateAction[size];
            default:
                return new Object[size];
        }
    }
}
