/*
 * List item for a URL with an id and a title, plus an optional thumbnail bitmap. equals and
 * hashCode use only id, title and url, so two items that differ only in their thumbnail compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class UrlItem implements ListItem {
    /**
     * Mutable; the three-argument constructor leaves it null.
     */
    public Bitmap thumbnail;
      public final int id;
   public final String title;
  public final String url;

    public UrlItem(String str, int i, String str2) {
        this.id = i;
        this.title = str;
        this.url = str2;
    }

    /** SpeedDialView's form: (id, title, decoded thumbnail, url). */
    public UrlItem(int id, String title, Bitmap thumbnail, String url) {
        // The argument order differs from the other constructor, which takes the title first and
        // the id second.
        this(title, id, url);
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean equals(Object obj) {
          if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlItem)) {
            return false;
        }
        UrlItem urlItem = (UrlItem) obj;
        if (this.id != urlItem.id) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.title, urlItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, urlItem.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override 
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Combines id, title and url with a factor of 31; url must be non-null here, or
        // url.hashCode throws.
        return this.url.hashCode() + FileUtils2.combineHash(Integer.hashCode(this.id) * 31, this.title, 31);
    }

    @Override
    public final String toString() {
        return Utils.appendTwo(HashUtils.labelBuilder(this.id, "UrlItem(id=", ", title=", this.title, ", url="), this.url, ")");
    }
}
