/*
 * Builds Parcelable values from a Parcel for one of 29 kinds, picked by the type code fixed at
 * construction. newArray and createFromParcel switch on the same codes, so a code added to one
 * must be added to the other. Each createFromParcel case reads fields in exactly the order its
 * writer wrote them; one read out of place shifts every later field. Some cases hand part of the
 * work to other creators (ToolbarSectionState, SwipeAction, LayoutEntry) or to constructors that
 * take the Parcel. Code 25 and any code outside 0..28, negatives included, make both methods
 * return null.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Dispatch code for both methods; being final, one instance always builds the same kind.
     */
    public final byte type;

    public ParcelCreator(byte b) {
        this.type = b;
    }

    /** The same creator for callers that pass the type number as an int. */
    public ParcelCreator(int type) {
        // The cast keeps only the low 8 bits, so 284 becomes 28, while 128 becomes -128 and falls
        // to the default branch.
        this((byte) type);
    }

    @Override
    public final Object[] newArray(int i) {
        // The requested length i goes straight to the typed array, so the caller gets, for
        // example, a QuitAction[] rather than an Object[].
        switch (this.type) {
            case 0:
                return new QuitAction[i];
            case 1:
                return new TextToggleAction[i];
            case 2:
                return new BoolToggleAction[i];
            case 3:
                return new ResetAction[i];
            case 4:
                return new SampledVectors[i];
            case 5:
                return new EnumSingleAction[i];
            case 6:
                return new DialogRequest[i];
            case 7:
                return new ParcelableAction[i];
            case 8:
                return new ToolbarSectionState[i];
            case 9:
                return new ToolbarLayoutResult[i];
            case 10:
                return new SelectionInfo[i];
            case 11:
                return new EnumBoolPairAction[i];
            case 12:
                return new SimpleAction[i];
            case 13:
                return new LongValue[i];
            case 14:
                return new TextTriple[i];
            case 15:
                return new SiteSettings[i];
            case 16:
                return new SpeedDialEntity[i];
            case 17:
                return new FullSpanItem[i];
            case 18:
                return new StaggeredGridLayoutManager.SavedState[i];
            case 19:
                return new ParcelableState[i];
            case 20:
                return new SwipeAction[i];
            case 21:
                return new SwipeActionList2[i];
            case 22:
                return new BooleanSavedState[i];
            case 23:
                return new BoolEnumAction[i];
            case 24:
                return new EntryPayload[i];
            case 25:
                // Firebase Performance (Timer, not served): no file creates the kind; null.
                return null;
            case 26:
                return new TextAction[i];
            case 27:
                return new OpenAction[i];
            case 28:
                return new LayoutEntry[i];
            default:
                // Firebase Performance Trace's creator: only ResultParcel, a library copy, passes 29; not served.
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Booleans are written as ints and read back as "nonzero means true", except in case 17.
        // Enums are written by name and rebuilt with valueOf, which throws on a null or unknown
        // name, so renaming a constant breaks parcels that were already written.
        switch (this.type) {
            case 0: {
                Object companion = QuitAction.Companion;
                // Wire order is int, string, then two int flags.
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                return new QuitAction(readInt, readString, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 1:
                // Java evaluates arguments left to right, so inline reads follow argument order:
                // int, string, flag, string, flag.
                return new TextToggleAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 2: {
                int readInt2 = parcel.readInt();
                String readString2 = parcel.readString();
                boolean z = false;
                if (parcel.readInt() != 0) {
                    z = true;
                }
                // The fourth field only chooses the literal passed as the last argument; the
                // layout is int, string, flag, flag.
                if (parcel.readInt() != 0) {
                    return new BoolToggleAction(readInt2, readString2, z, true);
                }
                return new BoolToggleAction(readInt2, readString2, z, false);
            }
            case 3: {
                int readInt3 = parcel.readInt();
                String readString3 = parcel.readString();
                return new ResetAction(readInt3, readString3, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 4: {
                // Parcel.createFloatArray reads a length prefix and returns null for a negative
                // length, so the null case reaches SampledVectors.validate too.
                float[] createFloatArray = parcel.createFloatArray();
                SampledVectors.validate(createFloatArray);
                return new SampledVectors(createFloatArray);
            }
            case 5: {
                int readInt4 = parcel.readInt();
                String readString4 = parcel.readString();
                return new EnumSingleAction(readInt4, readString4, parcel.readInt() != 0, SelectionMode.valueOf(parcel.readString()));
            }
            case 6: {
                int readInt5 = parcel.readInt();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // Layout is int, two strings, enum name, then two flags; the last flag picks
                // between the two constructor calls.
                LoadType valueOf = LoadType.valueOf(parcel.readString());
                boolean z2 = parcel.readInt() != 0;
                if (!(parcel.readInt() != 0)) {
                    return new DialogRequest(readInt5, readString5, readString6, valueOf, z2, false);
                }
                return new DialogRequest(readInt5, readString5, readString6, valueOf, z2, true);
            }
            case 7:
                return new ParcelableAction(parcel);
            case 8: {
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                boolean z3 = parcel.readInt() != 0;
                return new ToolbarSectionState(readInt6, readInt7, z3);
            }
            case 9: {
                // Four ToolbarSectionState records lie back to back, each two ints and a flag as
                // in case 8, so this kind uses 12 ints.
                Parcelable.Creator<ToolbarSectionState> creator = ToolbarSectionState.CREATOR;
                return new ToolbarLayoutResult(creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel));
            }
            case 10:
                return new SelectionInfo(parcel.readInt());
            case 11: {
                // Layout is int, string, flag, enum name, flag, flag.
                int readInt8 = parcel.readInt();
                String readString7 = parcel.readString();
                boolean z4 = parcel.readInt() != 0;
                LoadType valueOf2 = LoadType.valueOf(parcel.readString());
                boolean z5 = parcel.readInt() != 0;
                if (!(parcel.readInt() != 0)) {
                    return new EnumBoolPairAction(readInt8, readString7, z4, valueOf2, z5, false);
                }
                return new EnumBoolPairAction(readInt8, readString7, z4, valueOf2, z5, true);
            }
            case 12: {
                Object companion = SimpleAction.Companion;
                return new SimpleAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            }
            case 13: {
                LongValue longValue = new LongValue();
                // readValue returns whatever was written, null included, and the cast then
                // requires a Long.
                longValue.value = (Long) parcel.readValue(Long.class.getClassLoader());
                return longValue;
            }
            case 14:
                return new TextTriple(parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                // A string and two longs, then seven strings, each passed through
                // ResourceFormat.parse in argument order.
                return new SiteSettings(parcel.readString(), parcel.readLong(), parcel.readLong(), ResourceFormat.parse(parcel.readString()), ResourceFormat.parse(parcel.readString()), ResourceFormat.parse(parcel.readString()), ResourceFormat.parse(parcel.readString()), ResourceFormat.parse(parcel.readString()), ResourceFormat.parse(parcel.readString()), ResourceFormat.parse(parcel.readString()));
            case 16: {
                int readInt9 = parcel.readInt();
                long readLong = parcel.readLong();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                // createByteArray reads its own length prefix; the int after the bytes is the last
                // field.
                byte[] createByteArray = parcel.createByteArray();
                int readInt10 = parcel.readInt();
                return new SpeedDialEntity(readInt9, readLong, readString8, readString9, createByteArray, readInt10);
            }
            case 17: {
                FullSpanItem spanItem = new FullSpanItem();
                spanItem.position = parcel.readInt();
                spanItem.gapDir = parcel.readInt();
                // Unlike the other flags, this one is true only for exactly 1.
                spanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                int readInt11 = parcel.readInt();
                // A count of zero or less leaves gapPerSpan unset and reads no array.
                // Parcel.readIntArray reads its own length and requires it to equal the array
                // size, so the count appears twice, e.g. 3, then 3 and three ints.
                if (readInt11 > 0) {
                    spanItem.gapPerSpan = new int[readInt11];
                    parcel.readIntArray(spanItem.gapPerSpan);
                }
                return spanItem;
            }
            case 18:
                // recyclerview (StaggeredGridLayoutManager.SavedState): its public CREATOR reads the same fields.
                return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
            case 19:
                return new ParcelableState(parcel);
            case 20: {
                String readString10 = parcel.readString();
                boolean z8;
                if (parcel.readInt() != 0) {
                    z8 = true;
                } else {
                    z8 = false;
                }
                // Six nullable Action values follow the name and flag, in fixed order.
                return new SwipeAction(readString10, z8, (Action) parcel.readParcelable(SwipeAction.class.getClassLoader()), (Action) parcel.readParcelable(SwipeAction.class.getClassLoader()), (Action) parcel.readParcelable(SwipeAction.class.getClassLoader()), (Action) parcel.readParcelable(SwipeAction.class.getClassLoader()), (Action) parcel.readParcelable(SwipeAction.class.getClassLoader()), (Action) parcel.readParcelable(SwipeAction.class.getClassLoader()));
            }
            case 21: {
                // A negative count makes the ArrayList constructor throw before any element is
                // read; zero gives an empty list.
                int readInt14 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt14);
                int i2 = 0;
                while (i2 != readInt14) {
                    // Each element is read directly by SwipeAction.CREATOR with no per-item class
                    // header.
                    arrayList.add(SwipeAction.CREATOR.createFromParcel(parcel));
                    i2++;
                }
                return new SwipeActionList2(arrayList);
            }
            case 22:
                return new BooleanSavedState(parcel);
            case 23: {
                int readInt15 = parcel.readInt();
                String readString11 = parcel.readString();
                boolean z9;
                if (parcel.readInt() != 0) {
                    z9 = true;
                } else {
                    z9 = false;
                }
                // The second flag is read inline before the enum name, matching the wire order
                // int, string, flag, flag, name.
                return new BoolEnumAction(readInt15, readString11, z9, parcel.readInt() != 0, SwitchActionMode.valueOf(parcel.readString()));
            }
            case 24: {
                Object companion = EntryPayload.Companion;
                int readInt16 = parcel.readInt();
                long readLong2 = parcel.readLong();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // A presence int comes before the optional enum: 0 means null and no string
                // follows, any other value means the name follows.
                NavLock valueOf3 = parcel.readInt() == 0 ? null : NavLock.valueOf(parcel.readString());
                long readLong3 = parcel.readLong();
                boolean z6 = parcel.readInt() != 0;
                return new EntryPayload(readInt16, readLong2, readString12, readString13, valueOf3, readLong3, z6);
            }
            case 25:
                // Firebase Performance (Timer's parcel read, not served): no file creates the kind; null.
                return null;
            case 26: {
                // Wire order is int, string, flag, string, but the constructor takes the second
                // string before the flag, so the locals hold the reads in wire order.
                int readInt17 = parcel.readInt();
                String readString14 = parcel.readString();
                boolean z7 = parcel.readInt() != 0;
                String readString15 = parcel.readString();
                return new TextAction(readInt17, readString14, readString15, z7);
            }
            case 27: {
                int readInt18 = parcel.readInt();
                String readString16 = parcel.readString();
                boolean z10 = false;
                if (parcel.readInt() != 0) {
                    z10 = true;
                }
                // Four LayoutEntry records follow the flag, each two ints and a flag, read in
                // constructor argument order.
                Parcelable.Creator<LayoutEntry> creator2 = LayoutEntry.CREATOR;
                LayoutEntry createFromParcel = creator2.createFromParcel(parcel);
                LayoutEntry createFromParcel2 = creator2.createFromParcel(parcel);
                LayoutEntry createFromParcel3 = creator2.createFromParcel(parcel);
                LayoutEntry createFromParcel4 = creator2.createFromParcel(parcel);
                return new OpenAction(readInt18, readString16, z10, createFromParcel, createFromParcel2, createFromParcel3, createFromParcel4);
            }
            case 28: {
                int readInt19 = parcel.readInt();
                int readInt20 = parcel.readInt();
                // Only the third int decides the boolean literal; a LayoutEntry takes two ints and
                // one flag.
                if (parcel.readInt() != 0) {
                    return new LayoutEntry(readInt19, readInt20, true);
                }
                return new LayoutEntry(readInt19, readInt20, false);
            }
            default:
                // Firebase Performance Trace's creator: only ResultParcel, a library copy, passes 29; not served.
                return null;
        }
    }
}
