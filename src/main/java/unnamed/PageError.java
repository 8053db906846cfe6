/*
 * A value holder for a page error, made of a title and a description, with field-based equality,
 * hashing and a readable string.
 */
package unnamed;

public final class PageError {
    public final String title;
    public final CharSequence description;

    /**
     * The constructor takes the description first and the title second, the reverse of the field
     * order.
     */
    public PageError(CharSequence description, String title) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageError)) {
            return false;
        }
        PageError error = (PageError) o;
        // Both fields of this object are dereferenced, so a null title or description throws
        // NullPointerException here and in hashCode.
        return (this.title.equals(error.title) && this.description.equals(error.description));
    }

    @Override
    public int hashCode() {
        // Example: a title hash of 2 and a description hash of 5 give 5 + 2 * 31 = 67.
        return this.description.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PageError(title=" + this.title + ", description=" + this.description + ")";
    }
}
