// Named only by TypeFactory (the action editor, id 1) and in no file; members from those calls. ThemeState is the Koin modules' other shape.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 1; TypeFactory builds it with every optional field at its default (mask 62). */
public final class ThemeState2 extends BaseAction {
    public static final Parcelable.Creator<ThemeState2> CREATOR = new Parcelable.Creator<ThemeState2>() {
        @Override
        public ThemeState2 createFromParcel(Parcel in) {
            return new ThemeState2(in.readInt(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ThemeState2[] newArray(int size) {
            return new ThemeState2[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;

    public ThemeState2(int id, String name, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
    }

    /** Mask bits mark the fields at their defaults; TypeFactory passes 62 (all of them). */
    public ThemeState2(int id, int mask) {
        this(id, null, false);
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
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
    }
}
