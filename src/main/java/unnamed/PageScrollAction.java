/*
 * Defines a named, possibly disabled scroll action with a fixed id, a scroll type, X and Y offsets
 * and a percentage flag. It can be built directly, by the kotlinx serializer through the bit-mask
 * constructor, or from a Parcel through CREATOR, and it writes itself to a Parcel in field order.
 * getIcon turns the signs of the two offsets into one of eight direction icons. equals, hashCode
 * and toString cover all seven fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PageScrollAction extends BaseAction {
    public static final PageScrollActionCompanion Companion = new PageScrollActionCompanion();
    /**
     * Rebuilds instances from a Parcel and is paired with writeToParcel below.
     */
    public static final Parcelable.Creator<PageScrollAction> CREATOR = new PasteGoActionCreator((byte)23);
    /**
     * Has one slot per field in declaration order. Only the fourth slot, for scrollType, holds a
     * value, built from a SerializerProvider; the rest are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, ViewUtils.createDataStoreDelegate(2, new SerializerProvider((byte)24)), null, null, null};
    public final int pageId;
    public String name;
    public boolean disabled;
    /**
     * Set to FLING when a serialized form omits it.
     */
    public ScrollType scrollType;
    public int scrollX;
    public int scrollY;
    public boolean percentage;

    public PageScrollAction(int pageId, String name, boolean disabled, ScrollType scrollType, int scrollX, int scrollY, boolean percentage) {
        this.pageId = pageId;
        this.name = name;
        this.disabled = disabled;
        this.scrollType = scrollType;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.percentage = percentage;
    }

    // Used by the generated serializer; bits of "seen" mark which fields were present.
    public PageScrollAction(
        int seen,
        int pageId,
        String name,
        boolean disabled,
        ScrollType scrollType,
        int scrollX,
        int scrollY,
        boolean percentage
    ) {
        super();
        // Only pageId is required: without bit 1 the missing-field exception is thrown. For
        // example, seen = 3 keeps pageId and name and gives disabled false, scrollType FLING, both
        // offsets 0 and percentage false, while seen = 2 throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PageScrollActionSerializer.INSTANCE.c());
            throw null;
        } else {
            this.pageId = pageId;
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
                this.scrollType = ScrollType.FLING;
            } else {
                this.scrollType = scrollType;
            }

            if ((seen & 16) == 0) {
                this.scrollX = 0;
            } else {
                this.scrollX = scrollX;
            }

            if ((seen & 32) == 0) {
                this.scrollY = 0;
            } else {
                this.scrollY = scrollY;
            }

            if ((seen & 64) == 0) {
                this.percentage = false;
            } else {
                this.percentage = percentage;
            }
        }
    }

    @Override
    public final int getId() {
        return this.pageId;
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
    public final Drawable getIcon(Resources resources) {
        // A null Resources, or a zero offset on both axes, falls back to the base icon.
        if (resources != null && (this.scrollX != 0 || this.scrollY != 0)) {
            int iconRes;
            // The sign of each axis picks the branch: X positive, negative or zero, then Y
            // positive, negative or zero, which gives eight icons. For example, scrollX 10 with
            // scrollY 0 takes the third case of the first group.
            if (this.scrollX > 0) {
                if (this.scrollY > 0) {
                    iconRes = 2131230927;
                } else if (this.scrollY < 0) {
                    iconRes = 2131230931;
                } else {
                    iconRes = 2131230929;
                }
            } else if (this.scrollX < 0) {
                if (this.scrollY > 0) {
                    iconRes = 2131230926;
                } else if (this.scrollY < 0) {
                    iconRes = 2131230930;
                } else {
                    iconRes = 2131230925;
                }
            } else if (this.scrollY > 0) {
                iconRes = 2131230928;
            } else {
                // Reached only when X is zero and Y is negative, since the case where both are
                // zero never gets here.
                iconRes = 2131230932;
            }

            // The drawable is resolved against a fresh theme with one style applied, so theme
            // attributes in the icon come from that style and not from the caller's theme.
            Resources.Theme theme = resources.newTheme();
            theme.applyStyle(2131951927, true);
            return resources.getDrawable(iconRes, theme);
        } else {
            return super.getIcon(resources);
        }
    }

    @Override
    public final String toString() {
        int pageId = this.pageId;
        String name = this.name;
        boolean disabled = this.disabled;
        ScrollType scrollType = this.scrollType;
        int scrollX = this.scrollX;
        int scrollY = this.scrollY;
        boolean percentage = this.percentage;
        StringBuilder builder = new StringBuilder("PageScrollAction(id=");
        builder.append(pageId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", disabled=");
        builder.append(disabled);
        builder.append(", scrollType=");
        builder.append(scrollType);
        builder.append(", x=");
        builder.append(scrollX);
        builder.append(", y=");
        builder.append(scrollY);
        builder.append(", percentage=");
        builder.append(percentage);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step, with a null name adding 0. Objects that are equal under equals therefore hash
        // alike.
        int result = Integer.hashCode(this.pageId) * 31;
        String name = this.name;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        result = Helpers.hashWithBoolean((result + nameHash) * 31, 31, this.disabled);
        result = (this.scrollType.hashCode() + result) * 31;
        result = FileUtils2.mixInt(this.scrollX, result, 31);
        result = FileUtils2.mixInt(this.scrollY, result, 31);
        return Boolean.hashCode(this.percentage) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageScrollAction)) {
            return false;
        } else {
            PageScrollAction action = (PageScrollAction)other;
            if (this.pageId != action.pageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, action.name)) {
                return false;
            } else if (this.disabled != action.disabled) {
                return false;
            } else if (this.scrollType != action.scrollType) {
                return false;
            } else if (this.scrollX != action.scrollX) {
                return false;
            } else if (this.scrollY != action.scrollY) {
                return false;
            } else {
                return this.percentage == action.percentage;
            }
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // CREATOR must read the values back in exactly this order: int, string, int flag, enum
        // name, int, int, int flag.
        dest.writeInt(this.pageId);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        // The scroll type travels as its enum constant name, so renaming a constant changes what a
        // reader must map back.
        dest.writeString(this.scrollType.name());
        dest.writeInt(this.scrollX);
        dest.writeInt(this.scrollY);
        dest.writeInt(this.percentage ? 1 : 0);
    }

    /** getIcon picks a direction icon whenever an offset is set; only a zero scroll keeps the id's icon. */
    @Override
    public final boolean hasDefaultIcon() {
        return this.scrollX == 0 && this.scrollY == 0;
    }
}
