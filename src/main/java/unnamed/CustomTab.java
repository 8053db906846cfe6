/*
 * Immutable text value that serves as both a TextProvider and an AppOption. Equality and hash
 * depend on the text alone, which must be non-null because equals and hashCode call methods on it.
 */
package unnamed;

public final class CustomTab implements TextProvider, AppOption {
    public final String text;

    public CustomTab(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomTab) {
                if (this.text.equals(((CustomTab) obj).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.TextProvider
    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "CustomTab(text=" + this.text + ")";
    }
}
