/*
 * Rebuilds one of four action types from a Parcel, picked by the kind byte fixed at construction.
 * Kinds 10, 18 and 23 give MainMenuAction, NewTabPatternEntry and PageScrollAction, and every
 * other byte falls to PasteGoAction. createFromParcel reads each field into a local in wire order
 * and then calls the constructor, so wire order and argument order can differ. newArray switches
 * on the same byte to return an array of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * The Parcelable creator shared by four action items, chosen by kind: 10 MainMenuAction, 18 NewTabPatternEntry,
 * 23 PageScrollAction, 25 PasteGoAction. Each reads the fields in its class's writeToParcel order.
 */
public final class PasteGoActionCreator implements Parcelable.Creator {
    public final byte kind;

    public PasteGoActionCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 10: {
                int menuId = parcel.readInt();
                String name = parcel.readString();
                boolean disabled = parcel.readInt() != 0;
                // On the wire, portrait and landscape come after the disabled flag, but the
                // constructor takes them second and third. The locals keep the reads in wire
                // order.
                int portrait = parcel.readInt();
                int landscape = parcel.readInt();
                return new MainMenuAction(menuId, portrait, landscape, name, disabled);
            }
            case 18: {
                int id = parcel.readInt();
                String pattern = parcel.readString();
                boolean enabled = parcel.readInt() != 0;
                boolean matchPattern = parcel.readInt() != 0;
                boolean background = parcel.readInt() != 0;
                return new NewTabPatternEntry(id, pattern, enabled, matchPattern, background);
            }
            case 23: {
                int pageId = parcel.readInt();
                String name = parcel.readString();
                boolean disabled = parcel.readInt() != 0;
                // Enum.valueOf throws if the string is not exactly a ScrollType constant name, so
                // the writer must write name() for this field.
                ScrollType scrollType = ScrollType.valueOf(parcel.readString());
                int scrollX = parcel.readInt();
                int scrollY = parcel.readInt();
                // Percentage is the last field of this record, read after both scroll ints.
                boolean percentage = parcel.readInt() != 0;
                return new PageScrollAction(pageId, name, disabled, scrollType, scrollX, scrollY, percentage);
            }
            // Any kind other than 10, 18 or 23, including 25, is read as PasteGoAction: id, name,
            // disabled flag, then the LoadType name.
            default: {
                int actionId = parcel.readInt();
                String name = parcel.readString();
                boolean disabled = parcel.readInt() != 0;
                LoadType loadType = LoadType.valueOf(parcel.readString());
                return new PasteGoAction(actionId, name, disabled, loadType);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The same kind mapping as createFromParcel, so each array's element type matches the
        // objects this creator builds.
        switch (kind) {
            case 10:
                return new MainMenuAction[size];
            case 18:
                return new NewTabPatternEntry[size];
            case 23:
                return new PageScrollAction[size];
            default:
                return new PasteGoAction[size];
        }
    }
}
