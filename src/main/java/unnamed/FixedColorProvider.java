/*
 * Wraps a packed long color as a ColorSource with value equality. equals compares through
 * PackedLongs.isEqual, hashCode uses Long.hashCode of the same long, and toString goes through
 * ColorValues.describe.
 */
package unnamed;

public final class FixedColorProvider implements ColorSource {
  public final long color;

  public FixedColorProvider(long color) {
    this.color = color;
  }

  @Override
  public final boolean equals(Object other) {
    // A same-reference check returns true at once; any non-FixedColorProvider returns false.
    if (this != other) {
      if (other instanceof FixedColorProvider) {
        long otherColor = ((FixedColorProvider) other).color;
        int stable = ColorValues.stable;
        return PackedLongs.isEqual(this.color, otherColor);
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int stable = ColorValues.stable;
    return Long.hashCode(this.color);
  }

  @Override
  public final String toString() {
    return "FixedColorProvider(color=" + ColorValues.describe(this.color) + ")";
  }
}
