/*
 * Parcelable record of a named swipe control: a disabled flag plus six required actions for press,
 * long press and the four swipe directions. The full constructor rejects any null action, while
 * the mask constructor fills unset actions with Action.Companion.of(0). Equality and hashing cover
 * all eight fields, and writeToParcel fixes the field order a reader must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@KotlinSerializable
public final class SwipeAction implements Parcelable {
    public static final SwipeActionCompanion Companion = new SwipeActionCompanion();

    /** The serializer as Kotlin callers name it (SwipeAction.serializer(), as on a serializable class): SwipeActionSerializer. */
    public static kotlinx.serialization.KSerializer<SwipeAction> serializer() {
        return SwipeActionSerializer.INSTANCE;
    }
    public static final Parcelable.Creator<SwipeAction> CREATOR = new SwipeActionCreator(13);
    /**
     * All fields are mutable and feed equals and hashCode, so changing one while the object sits
     * in a hash-based collection breaks lookups.
     */
    public String name;
    public boolean disabled;
    public Action press;
    public Action longPress;
    public Action up;
    public Action down;
    public Action left;
    public Action right;

    /**
     * name may be null; each of the six actions is checked and rejected when null.
     */
    public SwipeAction(String name, boolean disabled, Action press, Action longPress, Action up, Action down, Action left, Action right) {
        WindowBarsController.checkNotNullParameter(press, "press");
        WindowBarsController.checkNotNullParameter(longPress, "longPress");
        WindowBarsController.checkNotNullParameter(up, "up");
        WindowBarsController.checkNotNullParameter(down, "down");
        WindowBarsController.checkNotNullParameter(left, "left");
        WindowBarsController.checkNotNullParameter(right, "right");
        this.name = name;
        this.disabled = disabled;
        this.press = press;
        this.longPress = longPress;
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
    }

    // Bits 4 and 8 of the mask replace press and longPress with the default action.
    public SwipeAction(Action press, Action longPress, int mask) {
        // For example, mask 4 keeps the given longPress and swaps in of(0) for press; mask 12
        // replaces both.
        if ((mask & 4) != 0) {
            Action.Companion.getClass();
            press = Action.Companion.of(0);
        }
        Action pressAction = press;
        if ((mask & 8) != 0) {
            Action.Companion.getClass();
            longPress = Action.Companion.of(0);
        }
        // up, down, left and right always get of(0), name is null and disabled is false, whatever
        // the mask.
        Action.Companion.getClass();
        Action upAction = Action.Companion.of(0);
        Action.Companion.getClass();
        Action downAction = Action.Companion.of(0);
        Action.Companion.getClass();
        Action leftAction = Action.Companion.of(0);
        Action.Companion.getClass();
        // The null checks run after substitution, so a null press passes only when bit 4 is set,
        // and likewise longPress with bit 8.
        WindowBarsController.checkNotNullParameter(pressAction, "press");
        WindowBarsController.checkNotNullParameter(longPress, "longPress");
        this.name = null;
        this.disabled = false;
        this.press = pressAction;
        this.longPress = longPress;
        this.up = upAction;
        this.down = downAction;
        this.left = leftAction;
        this.right = Action.Companion.of(0);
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
        if (!(obj instanceof SwipeAction)) {
            return false;
        }
        SwipeAction swipeAction = (SwipeAction) obj;
        // Two instances are equal only when name, disabled and all six actions match.
        if (!WindowBarsController.areEqual(this.name, swipeAction.name) || this.disabled != swipeAction.disabled || !WindowBarsController.areEqual(this.press, swipeAction.press) || !WindowBarsController.areEqual(this.longPress, swipeAction.longPress) || !WindowBarsController.areEqual(this.up, swipeAction.up) || !WindowBarsController.areEqual(this.down, swipeAction.down) || !WindowBarsController.areEqual(this.left, swipeAction.left) || !WindowBarsController.areEqual(this.right, swipeAction.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i;
        // A null name contributes 0.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The name hash and disabled are mixed by HashUtils.combineHash, then press, longPress,
        // up, down, left and right are folded in that order, each after multiplying the running
        // value by 31.
        return this.right.hashCode() + ((this.left.hashCode() + ((this.down.hashCode() + ((this.up.hashCode() + ((this.longPress.hashCode() + ((this.press.hashCode() + HashUtils.combineHash(i * 31, 31, this.disabled)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        boolean disabled = this.disabled;
        Action press = this.press;
        Action longPress = this.longPress;
        Action up = this.up;
        Action down = this.down;
        Action left = this.left;
        Action right = this.right;
        return "SwipeActionImpl(name=" + name + ", disabled=" + disabled + ", press=" + press + ", longPress=" + longPress + ", up=" + up
                + ", down=" + down + ", left=" + left + ", right=" + right + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        WindowBarsController.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        // disabled is written as 1 or 0, and the fields go in declaration order; any reader must
        // consume them in exactly this order.
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeParcelable(this.press, i);
        parcel.writeParcelable(this.longPress, i);
        parcel.writeParcelable(this.up, i);
        parcel.writeParcelable(this.down, i);
        parcel.writeParcelable(this.left, i);
        parcel.writeParcelable(this.right, i);
    }

    /**
     * Leaves every field at its Java default and skips the null checks, so all six actions start
     * as null.
     */
    public SwipeAction() {}
}
