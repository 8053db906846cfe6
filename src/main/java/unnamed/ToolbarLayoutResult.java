/*
 * Parcelable value holding four ToolbarSectionState records, for the tab, URL, progress and custom
 * toolbars. Each record is also exposed through an alias field that holds the same reference. copy
 * builds a new result by choosing, for each toolbar, either the existing record or a given one.
 * Equality, hashing and toString use only the four named toolbars, and writeToParcel writes them
 * in the order tab, URL, progress, custom.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToolbarLayoutResult implements Parcelable {
    /**
     * Reading back is left to ParcelCreator, chosen by its byte argument, which has to read the
     * four records in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ToolbarLayoutResult> CREATOR = new ParcelCreator((byte) 9);
    public final ToolbarSectionState tabToolbar;
    public final ToolbarSectionState urlToolbar;
    public final ToolbarSectionState progressToolbar;
    public final ToolbarSectionState customToolbar;
    // SelectToolbarLayoutFragment's names for the same four records, in the same order.
    public final ToolbarSectionState firstSection;
    public final ToolbarSectionState secondSection;
    public final ToolbarSectionState thirdSection;
    public final ToolbarSectionState fourthSection;

    public ToolbarLayoutResult(ToolbarSectionState tabToolbar, ToolbarSectionState urlToolbar, ToolbarSectionState progressToolbar,
            ToolbarSectionState customToolbar) {
        this.tabToolbar = tabToolbar;
        this.urlToolbar = urlToolbar;
        this.progressToolbar = progressToolbar;
        this.customToolbar = customToolbar;
        // The aliases are set from the same arguments, so they always hold the same references as
        // the named fields.
        this.firstSection = tabToolbar;
        this.secondSection = urlToolbar;
        this.thirdSection = progressToolbar;
        this.fourthSection = customToolbar;
    }

    /** SelectToolbarLayoutFragment's name for copy (the same mask: a set bit keeps the result's record). */
    public static ToolbarLayoutResult copy$default(ToolbarLayoutResult result, ToolbarSectionState first,
            ToolbarSectionState second, ToolbarSectionState third, ToolbarSectionState fourth, int mask) {
        return copy(result, first, second, third, fourth, mask);
    }

    // Bits in mask select which toolbars are taken from the given result
    public static ToolbarLayoutResult copy(ToolbarLayoutResult result, ToolbarSectionState tabToolbar,
            ToolbarSectionState urlToolbar, ToolbarSectionState progressToolbar, ToolbarSectionState customToolbar, int mask) {
        // Mask 5 sets bits 1 and 4, so the new result keeps the given result's tab and progress
        // records and takes urlToolbar and customToolbar from the arguments. Mask 0 uses all four
        // arguments, and mask 15 reproduces result.
        ToolbarSectionState tab = (mask & 1) != 0 ? result.tabToolbar : tabToolbar;
        ToolbarSectionState url = (mask & 2) != 0 ? result.urlToolbar : urlToolbar;
        ToolbarSectionState progress = (mask & 4) != 0 ? result.progressToolbar : progressToolbar;
        ToolbarSectionState custom = (mask & 8) != 0 ? result.customToolbar : customToolbar;
        return new ToolbarLayoutResult(tab, url, progress, custom);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarLayoutResult)) {
            return false;
        }
        ToolbarLayoutResult result = (ToolbarLayoutResult) other;
        // Only the four named fields are compared; the aliases add nothing, because they hold the
        // same references.
        if (!CoreUtils.areEqual(this.tabToolbar, result.tabToolbar)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.urlToolbar, result.urlToolbar)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.progressToolbar, result.progressToolbar)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.customToolbar, result.customToolbar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in field order with multiplier 31. Every field must be non-null
        // here.
        int hash = this.tabToolbar.hashCode() * 31;
        hash = (this.urlToolbar.hashCode() + hash) * 31;
        hash = (this.progressToolbar.hashCode() + hash) * 31;
        return this.customToolbar.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Result(tabToolbar=" + this.tabToolbar + ", urlToolbar=" + this.urlToolbar + ", progressToolbar="
                + this.progressToolbar + ", customToolbar=" + this.customToolbar + ")";
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // Each record writes itself in turn, with no count or null marker, so all four records
        // must be non-null.
        this.tabToolbar.writeToParcel(destination, flags);
        this.urlToolbar.writeToParcel(destination, flags);
        this.progressToolbar.writeToParcel(destination, flags);
        this.customToolbar.writeToParcel(destination, flags);
    }
}
