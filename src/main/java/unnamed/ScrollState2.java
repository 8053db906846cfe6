// Named only by TypeFactory (the action editor, id 87) and in no file; members from those calls. ScrollState is a RecyclerView's scroll bookkeeping.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 87: two numbers, 0 by default. */
public final class ScrollState2 extends BaseAction {
    public static final Parcelable.Creator<ScrollState2> CREATOR = new Parcelable.Creator<ScrollState2>() {
        @Override
        public ScrollState2 createFromParcel(Parcel in) {
            return new ScrollState2(in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ScrollState2[] newArray(int size) {
            return new ScrollState2[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public int first;
    public int second;

    public ScrollState2(int id, int first, int second, String name, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.first = first;
        this.second = second;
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
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
    }
}
