/*
 * A TextSource that holds one String and compares by it.
 */
package unnamed;

public final class OtherText implements TextSource {
    public final String text;

    public OtherText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherText)) {
            return false;
        }
        // Equal when the other object is an OtherText whose text NullChecks.areEqual accepts.
        if (!NullChecks.areEqual(this.text, ((OtherText)other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, since its hashCode is called directly.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Built from the pieces "Other(text=", the text and ")".
        return DialogUtils.concat("Other(text=", this.text, ")");
    }
}
