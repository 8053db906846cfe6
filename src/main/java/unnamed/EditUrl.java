/*
 * Value object for a suggestion entry made of a numeric id, a title and a URL, with equality and
 * hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditUrl implements SuggestionItem {
    public final int id;
    public final String title;
    public final String url;

    public EditUrl(String title, int id, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof EditUrl)) {
            return false;
        }

        if(this.id != ((EditUrl)other).id) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, ((EditUrl)other).title)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.url, ((EditUrl)other).url)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id, title and url with factor 31. url must be non-null or this throws, while
        // equals handles null fields through Intrinsics.areEqual.
        return this.url.hashCode() + FileUtils2.combineHash(Integer.hashCode(this.id) * 0x1F, this.title, 0x1F);
    }

    @Override
    public final String toString() {
        return "EditUrl(id=" + this.id + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
