/*
 * Value type holding a width and a height, equal only when both fields match.
 */
package unnamed;

public final class SizeSelector {

  public final int width;
  public final int height;

  public SizeSelector(int width, int height) {
    this.width = width;

    this.height = height;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof SizeSelector)) return false;

      SizeSelector sizeSelector = (SizeSelector) o;

      if (width != sizeSelector.width || height != sizeSelector.height) return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is hashOf(width) times 31 plus hashOf(height), so swapping width and height usually
    // changes it.
    int hashCode = FileUtils2.hashOf(width);

    return FileUtils2.hashOf(height) + hashCode * 31;
  }

  @Override
  public final String toString() {
    // Each dimension is rendered through Helpers.sizeModeName rather than as its raw int.
    return "SizeSelector(width=" + Helpers.sizeModeName(width) + ", height=" + Helpers.sizeModeName(height) + ")";
  }

}
