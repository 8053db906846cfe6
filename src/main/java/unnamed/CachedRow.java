// Named only by GlanceWidgetUtils.quickSort/compareRows, which no file calls; members from those calls.
package unnamed;

/** A row kept in memory, read without loading it again. */
public interface CachedRow {
    RowBuffer getRow();
}
