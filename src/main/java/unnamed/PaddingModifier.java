/*
 * Value holder for six padding values, with field-by-field equals, hashCode and toString. The
 * four-argument constructor fills left and right with fresh d94(3, 0.0F) values and takes start,
 * top, end and bottom from the caller.
 */
package unnamed;

public final class PaddingModifier implements aq2 {
    public final d94 left;
    public final d94 start;
    public final d94 top;
    public final d94 right;
    public final d94 end;
    public final d94 bottom;

    public PaddingModifier(d94 left, d94 start, d94 top, d94 right, d94 end, d94 bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }

    public PaddingModifier(d94 start, d94 top, d94 end, d94 bottom) {
        // Each call creates new d94 objects for left and right. Whether two such modifiers are
        // equal therefore depends on how t63.b compares distinct d94 instances.
        this(new d94(3, 0.0F), start, top, new d94(3, 0.0F), end, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof PaddingModifier)) {return false;}
        PaddingModifier paddingModifier = (PaddingModifier) other;
        return (t63.b(left, paddingModifier.left)
                && t63.b(start, paddingModifier.start)
                && t63.b(top, paddingModifier.top)
                && t63.b(right, paddingModifier.right)
                && t63.b(end, paddingModifier.end)
                && t63.b(bottom, paddingModifier.bottom));
    }

    @Override
    public final int hashCode() {
        // The nesting equals ((((left*31 + start)*31 + top)*31 + right)*31 + end)*31 + bottom,
        // with int overflow wrapping. If all six hashes are 1, the result is 29583456.
        int hashCode = bottom.hashCode();
        return ((end.hashCode() + ((right.hashCode() + ((top.hashCode() + ((start.hashCode() + (left.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + hashCode;
    }

    @Override
    public final String toString() {
        // The text lists all six fields in declaration order.
        StringBuilder sb = new StringBuilder("PaddingModifier(left=");
        sb.append(left);
        sb.append(", start=");
        sb.append(start);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", end=");
        sb.append(end);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(")");
        return sb.toString();
    }
}
