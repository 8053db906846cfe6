/*
 * A menu or toolbar item with a fixed id, an optional name, a disabled flag, an optional icon name
 * and a required Action. It is built either directly or by the kotlinx serializer through a
 * presence bitmask, and it can be written to a Parcel. Its icon comes from a named entry in a
 * bundled resource array, or is blank, or falls back to the base class. Its title comes from the
 * base class, or from the action when there is no name.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Item model pairing an id, an optional name and an optional icon name with a Action
 * action. It can be serialized and parcelled.
 */
@Serializable
public final class CustomIconAction extends BaseAction {

    public static final CustomIconActionCompanion Companion = new CustomIconActionCompanion();
    public static final Parcelable.Creator<CustomIconAction> CREATOR = new ParcelCreatorDispatcher((byte) 17);
    public final int itemId;

    public String name;

    public boolean disabled;

    public String iconName;

    public Action action;

    /**
     * Serializer constructor: bit 1 of seen marks itemId, which is required, and bits 2, 4, 8 and
     * 16 mark name, disabled, iconName and action. With seen=1, name and iconName are null,
     * disabled is false and action is Action.Companion.create(0).
     */
    public CustomIconAction(int seen, int itemId, String name, boolean disabled, String iconName, Action action) {
        if (1 != (seen & 1)) {
            // The kotlinx helper throws MissingFieldException, so construction stops here whenever
            // the itemId bit is absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CustomIconActionSerializer.instance.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.disabled = false;
        } else {
            this.disabled = disabled;
        }
        if ((seen & 8) == 0) {
            this.iconName = null;
        } else {
            this.iconName = iconName;
        }
        if ((seen & 16) == 0) {
            Action.Companion.getClass();
            this.action = Action.Companion.create(0);
        } else {
            this.action = action;
        }
    }

    /**
     * Only action is null-checked; name and iconName may be null, which selects the fallback title
     * and icon paths.
     */
    public CustomIconAction(int itemId, String name, boolean disabled, String iconName, Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.itemId = itemId;
        this.name = name;
        this.disabled = disabled;
        this.iconName = iconName;
        this.action = action;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five fields, including the mutable name and disabled, so changing either
        // changes equality.
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CustomIconAction)) {
                return false;
            } else {
                CustomIconAction customIconAction = (CustomIconAction) other;
                if (this.itemId != customIconAction.itemId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, customIconAction.name)) {
                    return false;
                } else if (this.disabled != customIconAction.disabled) {
                    return false;
                } else if (!Intrinsics.areEqual(this.iconName, customIconAction.iconName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.action, customIconAction.action)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int getId() {
        return this.itemId;
    }

    @Override
    public final Drawable getIcon(Resources resources) {
        // A "_blank" name gives an empty ShapeDrawable, even when resources is null.
        if (Intrinsics.areEqual(this.iconName, "_blank")) {
            return new ShapeDrawable();
        }
        if (resources != null) {
            String iconName = this.iconName;
            Integer iconResId = null;
            // The lookup runs only for a non-empty name with non-null resources; otherwise the
            // base icon is used.
            if (iconName != null && iconName.length() != 0) {
                // Look up the bundled icon whose resource entry name matches iconName
                TypedArray icons = resources.obtainTypedArray(2130903062);
                Intrinsics.checkNotNullExpressionValue(icons, "obtainTypedArray(...)");
                // Linear scan in which the first entry whose resource entry name equals iconName
                // wins. Entries with id 0 are skipped, and the array is recycled on both exits.
                int length = icons.length();
                int index = 0;
                while (true) {
                    if (index >= length) {
                        icons.recycle();
                        break;
                    }
                    int resourceId = icons.getResourceId(index, 0);
                    if (resourceId != 0 && Intrinsics.areEqual(resources.getResourceEntryName(resourceId), iconName)) {
                        iconResId = resourceId;
                        icons.recycle();
                        break;
                    }
                    index++;
                }
            }
            if (iconResId != null) {
                int resId = iconResId;
                // The drawable is resolved against a fresh theme with a fixed style applied, not
                // against the activity theme.
                Resources.Theme theme = resources.newTheme();
                theme.applyStyle(2131951918, true);
                return resources.getDrawable(resId, theme);
            }
        }
        // Reached with null resources, an empty or null name, or a name matching no entry.
        return super.getIcon(resources);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final Action getAction() {
        return this.action;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, using 31 multipliers, with a null name or
        // iconName contributing 0.
        int result = Integer.hashCode(this.itemId) * 31;
        String name = this.name;
        int combined = Helpers.hashWithBoolean((result + (name == null ? 0 : name.hashCode())) * 31, 31, this.disabled);
        String iconName = this.iconName;
        int partial = (combined + (iconName != null ? iconName.hashCode() : 0)) * 31;
        return this.action.hashCode() + partial;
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
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final CharSequence getTitle(Resources resources) {
        String str = this.name;
        // A set name, or a header action, defers to the base title; only an unnamed, non-header
        // item shows the action's own title.
        if (str != null || ((BaseAction) this.action).isHeader()) {
            return super.getTitle(resources);
        }
        return this.action.getTitle(resources);
    }

    @Override
    public final String toString() {
        int i = this.itemId;
        String str = this.name;
        boolean z = this.disabled;
        String str2 = this.iconName;
        Action companionHolder = this.action;
        StringBuilder builder = HashUtils.labelBuilder(i, "CustomIconAction(id=", ", name=", str, ", disabled=");
        builder.append(z);
        builder.append(", iconName=");
        builder.append(str2);
        builder.append(", action=");
        builder.append(companionHolder);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes itemId, name, disabled as 1 or 0, iconName and then action; any reader must
        // consume the fields in this order.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.itemId);
        parcel.writeString(this.name);
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeString(this.iconName);
        parcel.writeParcelable(this.action, i);
    }

    /** getIcon draws "_blank" or a named bundled icon; with no name the id's icon stays. */
    @Override
    public final boolean hasDefaultIcon() {
        // True only for a null or empty iconName. "_blank" returns false, and so does any other
        // non-empty name, even one that getIcon fails to find.
        return !Intrinsics.areEqual(this.iconName, "_blank") && (this.iconName == null || this.iconName.length() == 0);
    }
}
