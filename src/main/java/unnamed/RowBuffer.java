// Named only by GlanceWidgetUtils.quickSort/compareRows, which no file calls; members from those calls.
package unnamed;

/** The int values of one row, compared value by value. */
public interface RowBuffer {
    int size();

    int valueAt(int index);
}
