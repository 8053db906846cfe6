/*
 * ViewportHint subclass for the initial load that adds only a multi-line toString listing its four
 * position fields.
 */
package unnamed;

public final class InitialViewportHint extends ViewportHint {
  public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
    super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
  }

  @Override
  public final String toString() {
    // Each line after the first carries leading spaces and a '|' margin marker for
    // IndentHelper.trimMargin; the text ends with a comma before the closing parenthesis.
    return IndentHelper.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
  }

}
