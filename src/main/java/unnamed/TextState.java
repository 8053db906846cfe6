// Named only by TypeFactory (the action editor, id 36) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 36: a text. */
public final class TextState extends BaseAction {
    /**
     * Rebuilds a TextState by reading id, name, disabled and text in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<TextState> CREATOR = new Parcelable.Creator<TextState>() {
        @Override
        public TextState createFromParcel(Parcel in) {
            // Any nonzero int reads back as true, which matches the 1 or 0 that writeToParcel
            // writes.
            return new TextState(in.readInt(), in.readString(), in.readInt() != 0, in.readString());
        }

        @Override
        public TextState[] newArray(int size) {
            return new TextState[size];
        }
    };
    /**
     * id is final and has no setter; name, disabled and text can change after construction.
     */
    public final int id;
    public String name;
    public boolean disabled;
    public String text;

    public TextState(int id, String name, boolean disabled, String text) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.text = text;
    }

    /** Mask bits mark the fields at their defaults; TypeFactory passes 30 (name and disabled among them). */
    public TextState(int id, int mask, String text) {
        this(id, null, false, text);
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
        // This order must stay the same as the order createFromParcel reads in, or the fields are
        // read back into the wrong places.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeString(this.text);
    }
}
