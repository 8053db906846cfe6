/*
 * Immutable title and URL pair that serves as a TitledUrl, with value equality over both fields.
 */
package unnamed;

public final class Bookmark implements TitledUrl {
    public final String title;
    public final String url;

    public Bookmark(String str, String str2) {
        this.title = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmark = (Bookmark) obj;
        // Two bookmarks are equal only when both title and URL match, the same pair that hashCode
        // combines.
        return ErrorUtils.areEqual(this.title, bookmark.title) && ErrorUtils.areEqual(this.url, bookmark.url);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    public final int hashCode() {
        // Calls hashCode on both fields, so a null title or URL throws here; for title "a" (97)
        // and URL "b" (98) the result is 98 + 97 * 31 = 3105.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return Utils.concatFive("Bookmark(title=", this.title, ", url=", this.url, ")");
    }
}
