/*
 * Value type pairing a color with an optional font size; equality, hashing and text output use
 * only these two, treating five further style attributes as fixed nulls.
 */
package unnamed;

public final class TextStyleData {
    public final IdProvider color;
    public final FontSize fontSize;

    public TextStyleData(IdProvider color, FontSize fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /**
     * The given color must be a ColorValue, which is stored in the IdProvider field of the new
     * instance.
     */
    public static TextStyleData copy(TextStyleData style, ColorValue color, FontSize fontSize) {
        return new TextStyleData(color, fontSize);
    }

    @Override
    public final int hashCode() {
        // The color is dereferenced without a null check, so a null color throws here, while a
        // null font size contributes 0.
        int colorHash = this.color.hashCode() * 31;
        FontSize fontSize = this.fontSize;
        // Example: a color hash of 1 and a null font size give (31 + 0) * 28629151 = 887503681;
        // larger values wrap on int overflow.
        int fontSizeHash = 0;
        if (fontSize != null) {
            fontSizeHash = fontSize.hashCode();
        }

        // The remaining five style attributes are always null
        return (colorHash + fontSizeHash) * 28629151;
    }

    @Override
    public final String toString() {
        // The five trailing attributes are printed as literal null.
        return "TextStyle(color=" + this.color + ", fontSize=" + this.fontSize + ", fontWeight=null, fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TextStyleData)) {
            return false;
        }

        TextStyleData that = (TextStyleData) other;
        // Only color and font size are compared, the same two fields hashCode reads, so equal
        // objects produce equal hashes.
        if (!NullChecks.areEqual(this.color, that.color)) {
            return false;
        }

        if (!NullChecks.areEqual(this.fontSize, that.fontSize)) {
            return false;
        }

        return true;
    }

}
