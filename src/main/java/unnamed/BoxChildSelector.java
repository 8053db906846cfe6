/*
 * Immutable key made of a BoxChildType and two int alignments, compared field by field so equal
 * triples match in hash-based collections, and printed with both alignments turned into names.
 */
package unnamed;

public final class BoxChildSelector {
    public final BoxChildType type;
    public final int horizontalAlignment;
    public final int verticalAlignment;

    public BoxChildSelector(BoxChildType boxChildType, int i, int i2) {
        this.type = boxChildType;
        this.horizontalAlignment = i;
        this.verticalAlignment = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxChildSelector)) {
                return false;
            }
            BoxChildSelector other = (BoxChildSelector) obj;
            return this.type == other.type && this.horizontalAlignment == other.horizontalAlignment && this.verticalAlignment == other.verticalAlignment;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the type hash times 31 with the horizontal alignment through DialogUtils.hash,
        // then adds the vertical alignment's hash, using the same three fields as equals so equal
        // selectors hash alike.
        return Integer.hashCode(this.verticalAlignment) + DialogUtils.hash(this.horizontalAlignment, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "BoxChildSelector(type=" + this.type + ", horizontalAlignment=" + HorizontalAlignmentNames.toName(this.horizontalAlignment) + ", verticalAlignment=" + VerticalAlignmentNames.toName(this.verticalAlignment) + ")";
    }
}
