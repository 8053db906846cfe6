/*
 * One Parcelable.Creator serves thirty parcelable types, and the offset byte picks which type
 * createFromParcel reads and which array newArray allocates. Offsets 0 to 28 each map to a fixed
 * type, and any other value falls to BasicItem in both methods, so the two switches must keep the
 * same numbering. Each case reads values in a fixed sequence that must match the order in which
 * they were written. A read out of place shifts every later read. Some cases let the type's own
 * constructor consume part of the parcel and then read more fields after it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    // Selects which Parcelable type this creator reads and allocates.
    public final byte offset;
    public ParcelCreatorDispatcher(byte i) {
        offset = i;
    }
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any byte outside 0 to 28, negative values included, reaches the default BasicItem
        // branch.
        switch (offset) {
            case 0: {
                // The layout is an int count followed by that many parcelables. For example, a
                // count of 2 reads two items into a list sized 2. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                int len = parcel.readInt();
                ArrayList items = new ArrayList<>(len);
                for (int i = 0; i != len; i++)
                    items.add(parcel.readParcelable(ActionList.class.getClassLoader()));
                return new ActionList(items);
            }
            case 1: {
                // Reads a type int and a count, then each direction as its enum name.
                // Direction.valueOf throws IllegalArgumentException for an unknown name. The
                // action parcelable is read last.
                int type = parcel.readInt();
                int len = parcel.readInt();
                List<Direction> directions = new ArrayList<>(len);
                for (int i = 0; i != len; i++)
                    directions.add(Direction.valueOf(parcel.readString()));
                // readParcelable returns null if null was written, so the action can be null.
                return new SwipeArgs(type, directions, (Action) parcel.readParcelable(SwipeArgs.class.getClassLoader()));
            }
            case 2: {
                int cmd = parcel.readInt();
                // A leading int marks presence: 0 gives a null intent, and any other value lets
                // Intent.CREATOR read the intent from the current position.
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentWrapper(intent, cmd);
            }
            case 3: {
                // FlaggedParcel's constructor reads its own fields first, so the flag byte has to
                // come after them, with nonzero meaning true.
                FlaggedParcel item = new FlaggedParcel(parcel);
                item.flag = parcel.readByte() != 0;
                return item;
            }
            case 4: {
                IntAction.Companion.getClass();
                final int id = parcel.readInt();
                final String name = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                final int icon = parcel.readInt();
                // Values are read as id, name, enabled, icon but passed as name, enabled, id,
                // icon, so the constructor order is not the parcel order.
                return new IntAction(name, enabled, id, icon);
            }
            case 5: {
                ParcelableSelection item = new ParcelableSelection(parcel);
                return item;
            }
            case 6: {
                ParcelableToggle item = new ParcelableToggle(parcel);
                return item;
            }
            case 7: {
                // Every default set here is overwritten by a later read, including alpha, the
                // three modes and visible, so the parcel alone decides the final values.
                PageSettings item = new PageSettings(0);
                item.alpha = 255;
                item.widthMode = -2;
                item.heightMode = -2;
                item.depthMode = -2;
                item.visible = Boolean.TRUE;
                item.version = parcel.readInt();
                // readSerializable gives boxed values, so a null that was written stays null.
                // These casts throw ClassCastException if a different serializable type is found.
                item.colorRes = (Integer) parcel.readSerializable();
                item.textColorRes = (Integer) parcel.readSerializable();
                item.styleRes = (Integer) parcel.readSerializable();
                item.textStyleRes = (Integer) parcel.readSerializable();
                item.shapeRes = (Integer) parcel.readSerializable();
                item.textShapeRes = (Integer) parcel.readSerializable();
                item.overlayRes = (Integer) parcel.readSerializable();
                // alpha comes after the seven resource ids and replaces the 255 default.
                item.alpha = parcel.readInt();
                item.label = parcel.readString();
                item.widthMode = parcel.readInt();
                item.heightMode = parcel.readInt();
                item.depthMode = parcel.readInt();
                item.titleText = parcel.readString();
                item.subtitleText = parcel.readString();
                item.flags = parcel.readInt();
                item.secondaryFlags = parcel.readInt();
                item.offsetX = (Integer) parcel.readSerializable();
                item.offsetY = (Integer) parcel.readSerializable();
                item.textOffsetX = (Integer) parcel.readSerializable();
                item.textOffsetY = (Integer) parcel.readSerializable();
                item.largeOffsetX = (Integer) parcel.readSerializable();
                item.largeOffsetY = (Integer) parcel.readSerializable();
                item.horizontalShift = (Integer) parcel.readSerializable();
                item.verticalShift = (Integer) parcel.readSerializable();
                item.textHorizontalShift = (Integer) parcel.readSerializable();
                item.textVerticalShift = (Integer) parcel.readSerializable();
                // visible can come back null here, which replaces the Boolean.TRUE default.
                item.visible = (Boolean) parcel.readSerializable();
                item.locale = (Locale) parcel.readSerializable();
                item.autoAdjust = (Boolean) parcel.readSerializable();
                item.anchorEdge = (Integer) parcel.readSerializable();
                return item;
            }
            case 8: {
                ParcelableFloats item = new ParcelableFloats(parcel);
                // After the constructor's own reads, this reads two scale floats, a float list, a
                // threshold and then a boolean array.
                item.scaleX = parcel.readFloat();
                item.scaleY = parcel.readFloat();
                item.values = new ArrayList<>();
                parcel.readList(item.values, Float.class.getClassLoader());
                item.threshold = parcel.readFloat();
                // Only the first element of the boolean array is used. An empty array throws
                // ArrayIndexOutOfBoundsException, and a null one, which createBooleanArray returns
                // for a negative length, throws NullPointerException.
                item.enabled = parcel.createBooleanArray()[0];
                return item;
            }
            case 9: {
                // Java evaluates arguments from left to right, so the parcel is read as an int,
                // five strings and then a long, in the constructor's parameter order.
                ParcelableRecord2 item = new ParcelableRecord2(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong()
                );
                return item;
            }
            case 10: {
                int offset = parcel.readInt();
                String name = parcel.readString();
                // Each of the three booleans is stored as an int, and only 0 means false.
                boolean enabled = parcel.readInt() != 0;
                boolean value = parcel.readInt() != 0;
                boolean icon = parcel.readInt() != 0;
                ParcelableFlags item = new ParcelableFlags(
                        offset,
                        name,
                        enabled,
                        value,
                        icon);
                return item;
            }
            case 11: {
                ItemRef3 first = (ItemRef3) parcel.readParcelable(ItemRef3.class.getClassLoader());
                ItemRef3 second = (ItemRef3) parcel.readParcelable(ItemRef3.class.getClassLoader());
                ItemRef3 third = (ItemRef3) parcel.readParcelable(ItemRef3.class.getClassLoader());
                LongValue value = (LongValue) parcel.readParcelable(LongValue.class.getClassLoader());
                int flags = parcel.readInt();
                // The fourth parcelable read, value, is passed before third, so the constructor
                // order differs from the parcel order.
                ParcelableItemContainer item = new ParcelableItemContainer(
                        first,
                        second,
                        value,
                        third,
                        flags
                );
                return item;
            }
            case 12: {
                CheckboxAction.Companion.getClass();
                final int offset = parcel.readInt();
                final String id = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                final boolean icon = parcel.readInt() != 0;
                return new CheckboxAction(offset, id, enabled, icon);
            }
            case 13: {
                PermissionAction.Companion.getClass();
                final int offset = parcel.readInt();
                final String id = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                final int permissionType = parcel.readInt();
                // Read as offset, id, enabled, type but passed with id and enabled before offset.
                return new PermissionAction(id, enabled, offset, permissionType);
            }
            case 14: {
                CloseTabAction.Companion.getClass();
                final int offset = parcel.readInt();
                final String id = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                // The two enum names are read inside the argument list, after enabled. valueOf
                // throws IllegalArgumentException for an unknown name and NullPointerException for
                // a null string.
                return new CloseTabAction(
                        offset,
                        id,
                        enabled,
                        CloseTabKind.valueOf(parcel.readString()),
                        ExternalTabKind.valueOf(parcel.readString())
                );
            }
            case 15: {
                ParcelableAction item = new ParcelableAction(parcel);
                return item;
            }
            case 16: {
                // Uses the same count-then-items layout as case 0, after an offset, a name and an
                // enabled flag.
                int offset = parcel.readInt();
                String name = parcel.readString();
                boolean enabled = parcel.readInt() != 0;
                int len = parcel.readInt();
                List icon = new ArrayList<>(len);
                for (int i = 0; i != len; i++)
                    icon.add(parcel.readParcelable(CustomAction.class.getClassLoader()));
                return new CustomAction(offset, name, enabled, icon);
            }
            case 17: {
                CustomIconAction.Companion.getClass();
                final int offset = parcel.readInt();
                final String id = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                final String s = parcel.readString();
                return new CustomIconAction(
                        offset,
                        id,
                        enabled,
                        s,
                        (Action) parcel.readParcelable(CustomIconAction.class.getClassLoader()));
            }
            case 18: {
                int offset = parcel.readInt();
                String id = parcel.readString();
                boolean enabled = parcel.readInt() != 0;
                int len = parcel.readInt();
                List actions = new ArrayList<>(len);
                for (int i = 0; i != len; i++)
                    actions.add(parcel.readParcelable(CustomMenuAction.class.getClassLoader()));
                // The trailing flag follows the list, and the list is passed before enabled in the
                // constructor.
                boolean flag = parcel.readInt() != 0;
                return new CustomMenuAction(offset, id, actions, enabled, flag);
            }
            case 19: {
                ExternalAppAction.Companion.getClass();
                final int offset = parcel.readInt();
                final String id = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                final boolean flag = parcel.readInt() != 0;
                // The last three values are read in argument order: two int-encoded booleans and
                // then a string.
                return new ExternalAppAction(
                        offset,
                        id,
                        enabled,
                        flag,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()
                );
            }
            case 20: {
                int offset = parcel.readInt();
                // offset and flags are read before the list but passed after it.
                int flags = parcel.readInt();
                int len = parcel.readInt();
                List items = new ArrayList<>(len);
                for (int i = 0; i != len; i++)
                    items.add(parcel.readParcelable(ItemList.class.getClassLoader()));
                return new ItemList(items, offset, flags);
            }
            case 21: {
                int offset = parcel.readInt();
                String url = parcel.readString();
                String s = parcel.readString();
                String v = parcel.readString();
                return new WebHistoryItem2(offset, url, s, v);
            }
            case 22: {
                int offset = parcel.readInt();
                String v = parcel.readString();
                boolean enabled = parcel.readInt() != 0;
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                return new DarkModePatternEntry(offset, v, enabled, flag1, flag2);
            }
            case 23: {
                final long value = parcel.readLong();
                return new LongValue(value);
            }
            case 24: {
                int offset = parcel.readInt();
                String name = parcel.readString();
                boolean enabled = parcel.readInt() != 0;
                return new TitledEntry2(offset, name, enabled);
            }
            case 25: {
                ExportAction.Companion.getClass();
                final int offset = parcel.readInt();
                final String id = parcel.readString();
                final boolean enabled = parcel.readInt() != 0;
                // The string and then the payload parcelable are read in argument order after
                // enabled.
                return new ExportAction(offset, id, enabled, parcel.readString(), (ActionPayload) parcel.readParcelable(ExportAction.class.getClassLoader()));
            }
            case 26: {
                // The layout is a string, two longs, then four string sets, each written as an int
                // count followed by that many strings.
                String url = parcel.readString();
                long firstValue = parcel.readLong();
                long secondValue = parcel.readLong();
                int len = parcel.readInt();
                // LinkedHashSet keeps insertion order and stores a repeated string only once, so a
                // set can end up smaller than its count. A negative count makes the constructor
                // throw IllegalArgumentException.
                LinkedHashSet s0s = new LinkedHashSet(len);
                for (int i = 0; i != len; i++)
                    s0s.add(parcel.readString());
                len = parcel.readInt();
                LinkedHashSet s1s = new LinkedHashSet(len);
                for (int i = 0; i != len; i++)
                    s1s.add(parcel.readString());
                len = parcel.readInt();
                LinkedHashSet s2s = new LinkedHashSet(len);
                for (int i = 0; i != len; i++)
                    s2s.add(parcel.readString());
                len = parcel.readInt();
                LinkedHashSet s3s = new LinkedHashSet(len);
                for (int i = 0; i != len; i++)
                    s3s.add(parcel.readString());
                return new DomainRuleEntity(
                        url, firstValue, secondValue,
                        s0s,
                        s1s,
                        s2s,
                        s3s
                );
            }
            case 27: {
                String s0 = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                String s3 = parcel.readString();
                // The int-encoded flag sits between the fourth and fifth strings.
                boolean flag = parcel.readInt() != 0;
                String s4 = parcel.readString();
                String s5 = parcel.readString();
                return new DownloadRequest(s0, s1, s2, s3, flag, s4, s5);
            }
            case 28: {
                ParcelableNode item = new ParcelableNode(parcel);
                return item;
            }
            default: {
                // The fallback layout is a name string followed by a position int.
                BasicItem item = new BasicItem();
                item.name = parcel.readString();
                item.position = parcel.readInt();
                return item;
            }
        }
    }
    @Override
    public Object[] newArray(int size) {
        // Must use the same numbering as createFromParcel so that arrays match the objects it
        // creates. A negative size throws NegativeArraySizeException.
        switch (offset) {
            case 0: return new ActionList[size];
            case 1: return new SwipeArgs[size];
            case 2: return new IntentWrapper[size];
            case 3: return new FlaggedParcel[size];
            case 4: return new IntAction[size];
            case 5: return new ParcelableSelection[size];
            case 6: return new ParcelableToggle[size];
            case 7: return new PageSettings[size];
            case 8: return new ParcelableFloats[size];
            case 9: return new ParcelableRecord2[size];
            case 10: return new ParcelableFlags[size];
            case 11: return new ParcelableItemContainer[size];
            case 12: return new CheckboxAction[size];
            case 13: return new PermissionAction[size];
            case 14: return new CloseTabAction[size];
            case 15: return new ParcelableAction[size];
            case 16: return new CustomAction[size];
            case 17: return new CustomIconAction[size];
            case 18: return new CustomMenuAction[size];
            case 19: return new ExternalAppAction[size];
            case 20: return new ItemList[size];
            case 21: return new WebHistoryItem2[size];
            case 22: return new DarkModePatternEntry[size];
            case 23: return new LongValue[size];
            case 24: return new TitledEntry2[size];
            case 25: return new ExportAction[size];
            case 26: return new DomainRuleEntity[size];
            case 27: return new DownloadRequest[size];
            case 28: return new ParcelableNode[size];
            default: return new BasicItem[size];
        }
    }
}
