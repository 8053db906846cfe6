package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All four toolbars must be non-null, since hashCode and writeToParcel call methods on each.
 */
public final class ToolbarLayoutResult implements Parcelable {
    public static final Parcelable.Creator<ToolbarLayoutResult> CREATOR = new ParcelCreator((byte) 9);
    public final ToolbarPart tabToolbar;
    public final ToolbarPart urlToolbar;
    public final ToolbarPart progressToolbar;
    public final ToolbarPart customToolbar;

    public ToolbarLayoutResult(ToolbarPart tabToolbar, ToolbarPart urlToolbar, ToolbarPart progressToolbar,
            ToolbarPart customToolbar) {
        this.tabToolbar = tabToolbar;
        this.urlToolbar = urlToolbar;
        this.progressToolbar = progressToolbar;
        this.customToolbar = customToolbar;
    }

    // Bits in mask select which toolbars are taken from the given result
    public static ToolbarLayoutResult copy(ToolbarLayoutResult result, ToolbarPart tabToolbar,
            ToolbarPart urlToolbar, ToolbarPart progressToolbar, ToolbarPart customToolbar, int mask) {
        // Example: mask 5 (bits 1 and 4) takes tab and progress from result and url and custom
        // from the arguments.
        ToolbarPart tab = (mask & 1) != 0 ? result.tabToolbar : tabToolbar;
        ToolbarPart url = (mask & 2) != 0 ? result.urlToolbar : urlToolbar;
        ToolbarPart progress = (mask & 4) != 0 ? result.progressToolbar : progressToolbar;
        ToolbarPart custom = (mask & 8) != 0 ? result.customToolbar : customToolbar;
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
        // Written in the order tab, url, progress, custom; CREATOR must read them back in that
        // order.
        this.tabToolbar.writeToParcel(destination, flags);
        this.urlToolbar.writeToParcel(destination, flags);
        this.progressToolbar.writeToParcel(destination, flags);
        this.customToolbar.writeToParcel(destination, flags);
    }
}
