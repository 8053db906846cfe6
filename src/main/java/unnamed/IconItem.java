/*
 * Immutable value holding an icon resource id, its entry name and the loaded drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconItem {
    public final int resourceId;

    public final Drawable drawable;

    public final String entryName;

    public IconItem(int resourceId, String entryName, Drawable drawable) {
        this.resourceId = resourceId;
        this.entryName = entryName;
        this.drawable = drawable;
    }

    /**
     * Equality and the hash use only resourceId, so two items with the same id but different names
     * or drawables are equal and collapse to one entry in sets and map keys.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof IconItem) && this.resourceId == ((IconItem) other).resourceId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return resourceId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IconItem(resourceId=").append(this.resourceId).append(", entryName=").append(this.entryName).append(", drawable=");
        builder.append(this.drawable);
        builder.append(")");
        return builder.toString();
    }

}
