/*
 * Parcelable bundle of display settings: text, locale, offsets, resource ids, size modes and
 * flags. writeToParcel writes every field in a fixed order, and the CREATOR built from
 * ParcelCreatorDispatcher kind 7 has to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class PageSettings implements Parcelable {
    public static final Parcelable.Creator<PageSettings> CREATOR = new ParcelCreatorDispatcher((byte) 7);
    public Locale locale;
    public String titleText;
    public String subtitleText;
    public int flags;
    public int secondaryFlags;
    public Integer offsetX;
    public Integer offsetY;
    public Integer textOffsetX;
    public Integer textOffsetY;
    public Integer largeOffsetX;
    public Integer largeOffsetY;
    public Integer horizontalShift;
    public Integer textHorizontalShift;
    public Integer textVerticalShift;
    public Integer verticalShift;
    public Boolean autoAdjust;
    public Integer anchorEdge;
    public int version;
    public Integer colorRes;
    public Integer textColorRes;
    public Integer styleRes;
    public Integer textStyleRes;
    public Integer shapeRes;
    public Integer textShapeRes;
    public Integer overlayRes;
    public String label;
    public int alpha;
    public int widthMode;
    public int heightMode;
    public int depthMode;
    public Boolean visible;

    /**
     * Defaults differ from Java's: alpha 255, each mode -2 and visible TRUE; every other field
     * stays null or 0.
     */
    public PageSettings() {
        this.alpha = 255;
        this.widthMode = -2;
        this.heightMode = -2;
        this.depthMode = -2;
        this.visible = Boolean.TRUE;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is the parcel layout, not the declaration order: horizontalShift is
        // followed by verticalShift and only then by the text shifts. Changing the order here
        // without the reader misreads every later value.
        parcel.writeInt(this.version);
        // writeSerializable lets a null Integer or Boolean travel as null, which writeInt could
        // not express.
        parcel.writeSerializable(this.colorRes);
        parcel.writeSerializable(this.textColorRes);
        parcel.writeSerializable(this.styleRes);
        parcel.writeSerializable(this.textStyleRes);
        parcel.writeSerializable(this.shapeRes);
        parcel.writeSerializable(this.textShapeRes);
        parcel.writeSerializable(this.overlayRes);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.label);
        parcel.writeInt(this.widthMode);
        parcel.writeInt(this.heightMode);
        parcel.writeInt(this.depthMode);
        // toString on a String returns the same text, so null stays null and any other value is
        // written as is.
        String charSequence = this.titleText;
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        String charSequence2 = this.subtitleText;
        parcel.writeString(charSequence2 != null ? charSequence2.toString() : null);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.secondaryFlags);
        parcel.writeSerializable(this.offsetX);
        parcel.writeSerializable(this.offsetY);
        parcel.writeSerializable(this.textOffsetX);
        parcel.writeSerializable(this.textOffsetY);
        parcel.writeSerializable(this.largeOffsetX);
        parcel.writeSerializable(this.largeOffsetY);
        parcel.writeSerializable(this.horizontalShift);
        parcel.writeSerializable(this.verticalShift);
        parcel.writeSerializable(this.textHorizontalShift);
        parcel.writeSerializable(this.textVerticalShift);
        parcel.writeSerializable(this.visible);
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.autoAdjust);
        parcel.writeSerializable(this.anchorEdge);
    }

    /**
     * Leaves every field at Java's defaults, so alpha is 0, the modes are 0 and visible is null,
     * unlike the no-argument constructor.
     */
    public PageSettings(int i) {
    }
}
