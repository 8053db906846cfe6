/*
 * A Parcelable, serializable value that holds a name, a disabled flag and six actions: press, long
 * press and four directions. The full constructor stores the values as given. The short one leaves
 * the name null and disabled false, and sets the four directional actions to
 * MenuFactory.create(0). equals compares all eight fields. writeToParcel writes them in a fixed
 * order, and reading them back must follow that same order. toString labels the output
 * "SwipeActionImpl".
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class ShareArgs implements Parcelable {
    public String name;
    public boolean disabled;
    public Action press;
    public Action longPress;
    public Action up;
    public Action down;
    public Action left;
    public Action right;
    public static final ShareArgsCompanion Companion = new ShareArgsCompanion();
    /**
     * Parcelable needs this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShareArgs> CREATOR = new CreatorFactory((byte) 20);

    public ShareArgs(String name, boolean disabled, Action press, Action longPress,
                     Action up, Action down, Action left, Action right) {
        this.name = name;
        this.disabled = disabled;
        this.press = press;
        this.longPress = longPress;
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
    }

    // Bits 4 and 8 of opHint replace press and longPress with the default action.
    public ShareArgs(Action press, Action longPress, int opHint) {
        // Other bits of opHint are ignored. Example: opHint 12 sets bits 4 and 8, so it replaces
        // both press and longPress, while opHint 0 keeps both as passed.
        this(null, false,
             /* press */ (opHint & 4) != 0 ? MenuFactory.create(0) : press,
             /* longPress */ (opHint & 8) != 0 ? MenuFactory.create(0) : longPress,
             MenuFactory.create(0), MenuFactory.create(0), MenuFactory.create(0), MenuFactory.create(0));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShareArgs)) return false;
        ShareArgs other = (ShareArgs) obj;
        if (!ErrorUtils.equal(this.name, other.name)) return false;
        if (this.disabled != other.disabled) return false;
        if (!ErrorUtils.equal(this.press, other.press)) return false;
        if (!ErrorUtils.equal(this.longPress, other.longPress)) return false;
        if (!ErrorUtils.equal(this.up, other.up)) return false;
        if (!ErrorUtils.equal(this.down, other.down)) return false;
        if (!ErrorUtils.equal(this.left, other.left)) return false;
        return ErrorUtils.equal(this.right, other.right);
    }

    @Override
    public int hashCode() {
        // A null name adds 0, and Helpers.hashWithBoolean mixes in disabled. Then each action is
        // added and the total multiplied by 31, in the order press, longPress, up, down, left,
        // right. The actions are dereferenced directly, so all six must be non-null here.
        String str = this.name;
        return right.hashCode()
                + (left.hashCode()
                + (down.hashCode()
                + (up.hashCode()
                + (longPress.hashCode()
                + (press.hashCode()
                + Helpers.hashWithBoolean((str != null ? str.hashCode() : 0) * 31, 31, this.disabled)) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SwipeActionImpl(name=");
        builder.append(this.name);
        builder.append(", disabled=");
        builder.append(this.disabled);
        builder.append(", press=");
        builder.append(this.press);
        builder.append(", longPress=");
        builder.append(this.longPress);
        builder.append(", up=");
        builder.append(this.up);
        builder.append(", down=");
        builder.append(this.down);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flag is written as the int 1 or 0.
        dest.writeInt(this.disabled ? 1 : 0);
        // The actions are written as nested Parcelables in field order, after name and flag.
        dest.writeParcelable(this.press, flags);
        dest.writeParcelable(this.longPress, flags);
        dest.writeParcelable(this.up, flags);
        dest.writeParcelable(this.down, flags);
        dest.writeParcelable(this.left, flags);
        dest.writeParcelable(this.right, flags);
    }

    /**
     * Leaves name null, disabled false and every action null.
     */
    public ShareArgs() {
    }
}
