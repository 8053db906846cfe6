// The Parcelable.Creator R8 merged for several Parcelables (the kind names the class): each kind reads the fields back in its class's writeToParcel order.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Selects the Parcelable class to read. Both methods switch on it, so a kind missing from
     * either switch throws.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Java evaluates constructor arguments left to right, so the reads happen in argument order,
     * which must match the writer's order. Each boolean travels as an int, and any non-zero value
     * reads as true.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 9:
                return new BlockPatternEntry(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 11:
                return new ChangeTabAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 12:
                return new SimpleAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            // ShareArgs reads its name and disabled flag first, then six nested Action parcelables
            // in order, each loaded with ShareArgs' class loader.
            case 20: {
                String name = parcel.readString();
                boolean disabled = parcel.readInt() != 0;
                ClassLoader loader = ShareArgs.class.getClassLoader();
                return new ShareArgs(name, disabled, (Action) parcel.readParcelable(loader), (Action) parcel.readParcelable(loader),
                        (Action) parcel.readParcelable(loader), (Action) parcel.readParcelable(loader),
                        (Action) parcel.readParcelable(loader), (Action) parcel.readParcelable(loader));
            }
            // The long is read between the flag and the nested action. Reading it with any other
            // width would misalign every field after it.
            case 23:
                return new DelayedAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(),
                        (BaseAction) parcel.readParcelable(DelayedAction.class.getClassLoader()));
            case 24:
                return new DialogAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                        (Action) parcel.readParcelable(DialogAction.class.getClassLoader()));
            // An unknown kind fails at once with an IllegalArgumentException that names the kind.
            default:
                throw new IllegalArgumentException("No parcel reader for kind " + this.kind);
        }
    }

    /**
     * Returns an array of the concrete class at the requested size, which the Parcel array readers
     * expect from a Creator.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 9:
                return new BlockPatternEntry[size];
            case 11:
                return new ChangeTabAction[size];
            case 12:
                return new SimpleAction[size];
            case 20:
                return new ShareArgs[size];
            case 23:
                return new DelayedAction[size];
            case 24:
                return new DialogAction[size];
            default:
                throw new IllegalArgumentException("No parcel reader for kind " + this.kind);
        }
    }
}
