// Named only by GlanceWidgetUtils.quickSort/compareRows, which no file calls; members from those calls.
package unnamed;

/** Loads the int values of one row into a buffer. */
public interface RowSource {
    void loadRow(RowBuffer buffer, int row);
}
