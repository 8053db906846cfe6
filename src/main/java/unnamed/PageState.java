// Named only by TypeFactory (the action editor, id 174) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 174: four toolbar layout slots, each its own LayoutEntry. */
public final class PageState extends BaseAction {
    /** Read by TypeFactory before it builds one; no file calls a member of it. */
    public static final Object Companion = new Object();
    /**
     * Each field is read in the order writeToParcel writes it: id, name, disabled as an int where
     * any nonzero value is true, then the four slots, each through LayoutEntry's own creator.
     * Changing the order on one side only would misread every field that follows.
     */
    public static final Parcelable.Creator<PageState> CREATOR = new Parcelable.Creator<PageState>() {
        @Override
        public PageState createFromParcel(Parcel in) {
            return new PageState(in.readInt(), in.readString(), in.readInt() != 0, LayoutEntry.CREATOR.createFromParcel(in), LayoutEntry.CREATOR.createFromParcel(in), LayoutEntry.CREATOR.createFromParcel(in), LayoutEntry.CREATOR.createFromParcel(in));
        }

        @Override
        public PageState[] newArray(int size) {
            return new PageState[size];
        }
    };
    /**
     * The id is final, so only name, disabled and the slots can change after construction.
     */
    public final int id;
    public String name;
    public boolean disabled;
    /**
     * Each of the four slots must be non-null before parcelling, because writeToParcel calls
     * writeToParcel on every one of them.
     */
    public LayoutEntry first;
    public LayoutEntry second;
    public LayoutEntry third;
    public LayoutEntry fourth;

    public PageState(int id, String name, boolean disabled, LayoutEntry first, LayoutEntry second, LayoutEntry third, LayoutEntry fourth) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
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
        // Returns 0 because the parcel carries plain values and nested entries but no file
        // descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The flag is written as 1 or 0, and CREATOR turns it back into a boolean with readInt()
        // != 0.
        dest.writeInt(this.disabled ? 1 : 0);
        // The slots are written first to fourth, each with the caller's flags, matching the order
        // of the four createFromParcel calls in CREATOR.
        this.first.writeToParcel(dest, flags);
        this.second.writeToParcel(dest, flags);
        this.third.writeToParcel(dest, flags);
        this.fourth.writeToParcel(dest, flags);
    }
}
