/*
 * An immutable pair of ints that is ordered by x alone, while equality and hashing use both x and
 * y.
 */
package unnamed;

public final class Point2 implements Comparable {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Point2 point2 = (Point2) obj;
        // Points that share x compare as 0 whatever their y; for example, (3, 1) against (3, 9)
        // gives 0.
        return this.x - point2.x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 point2 = (Point2) obj;
        return point2.x == this.x && point2.y == this.y;
    }

    @Override
    public final int hashCode() {
        // XOR of the two coordinates, so (1, 2) and (2, 1) both hash to 3.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.x);
        sb.append(", ");
        return DialogUtils.appendAndBuild(sb, this.y, ")");
    }
}
