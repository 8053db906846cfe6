/*
 * A plain mutable record of layout progress values that callers read and write directly. toString
 * prints six of the fields and leaves out firstPass, infinite and recycle.
 */
package unnamed;

public final class LayoutState {
    public boolean firstPass;
    public boolean infinite;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean recycle;

    @Override
    public final String toString() {
        // The labels carry an m prefix that differs from the field names, e.g. mAvailable for
        // available.
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(available)
          .append(", mCurrentPosition=")
          .append(currentPosition)
          .append(", mItemDirection=")
          .append(itemDirection)
          .append(", mLayoutDirection=")
          .append(layoutDirection)
          .append(", mStartLine=")
          .append(startLine)
          .append(", mEndLine=")
          .append(endLine)
          .append('}');
        return sb.toString();
    }
}
