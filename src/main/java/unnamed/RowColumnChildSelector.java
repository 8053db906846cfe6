/*
 * Value describing a row or column child: its type plus whether it expands in width and in height,
 * with field-by-field equality, hashing and text form.
 */
package unnamed;

public final class RowColumnChildSelector {
    public final ChildType type;
    public final boolean expandWidth;
    public final boolean expandHeight;

    public RowColumnChildSelector(ChildType type, boolean expandWidth, boolean expandHeight) {
        this.type = type;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RowColumnChildSelector)) return false;
        RowColumnChildSelector that = (RowColumnChildSelector) other;
        // Type is compared by reference with != rather than through equals().
        if (this.type != that.type) return false;
        if (this.expandWidth != that.expandWidth) return false;
        return this.expandHeight == that.expandHeight;
    }

    @Override
    public int hashCode() {
        // Folds the type hash times 31 with expandWidth through DataClassUtils.combineBoolean,
        // then adds the expandHeight hash (1231 for true, 1237 for false) without a further
        // multiply.
        int result = DataClassUtils.combineBoolean(this.type.hashCode() * 31, 31, this.expandWidth);
        return Boolean.hashCode(this.expandHeight) + result;
    }

    @Override
    public String toString() {
        return "RowColumnChildSelector(type=" + this.type + ", expandWidth=" + this.expandWidth + ", expandHeight=" + this.expandHeight + ")";
    }
}
