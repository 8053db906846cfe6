package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders the entries under the scope's root in the map's insertion order. Modes 0 and 1 give a
 * two-column table, any other mode one text line per entry.
 */
public final class KeyValueTableBuilder implements Function1 {
    public final int mode;
    public final LinkedHashMap entries;

    public KeyValueTableBuilder(LinkedHashMap entries, int i) {
        this.mode = i;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        BuildScope buildScope = (BuildScope) obj;
        // Cases 0 and 1 build identical output. Change both together.
        switch (i) {
            case 0: {
                MarkupBuilder markupBuilder = buildScope.root;
                ElementTag elementTag = ElementTag.DEFAULT;
                ElementNode table = new ElementNode(elementTag, markupBuilder, 19);
                MarkupBuilder tableBuilder = table.builder;
                // Each node gets endElement first, then its content, then beginElement. Its
                // children must be created between those two calls.
                tableBuilder.endElement(table);
                // Keys and values must be Strings or the casts throw ClassCastException. An empty
                // map gives an empty table.
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    ElementNode row = new ElementNode(elementTag, tableBuilder, 23);
                    MarkupBuilder rowBuilder = row.builder;
                    rowBuilder.endElement(row);
                    ElementNode leftCell = new ElementNode(elementTag, rowBuilder, 20);
                    MarkupBuilder leftCellBuilder = leftCell.builder;
                    leftCellBuilder.endElement(leftCell);
                    Set set = JsonStreams.toSet("cell-left");
                    SqlDao sqlDao = ColumnSpecs.intSpec;
                    sqlDao.setValue(leftCell, "class", set);
                    leftCell.setText(key);
                    leftCellBuilder.beginElement(leftCell);
                    ElementNode rightCell = new ElementNode(elementTag, rowBuilder, 20);
                    MarkupBuilder rightCellBuilder = rightCell.builder;
                    rightCellBuilder.endElement(rightCell);
                    sqlDao.setValue(rightCell, "class", JsonStreams.toSet("cell-right"));
                    // The cell text distinguishes null from empty. A null value shows "(null)", ""
                    // shows "(empty string)", and "x" shows "x".
                    String text = "(null)";
                    if (value != null) {
                        text = value;
                        if (text.length() == 0) {
                            text = "(empty string)";
                        }
                    }
                    rightCell.setText(text);
                    rightCellBuilder.beginElement(rightCell);
                    rowBuilder.beginElement(row);
                }
                tableBuilder.beginElement(table);
                break;
            }
            case 1: {
                MarkupBuilder markupBuilder = buildScope.root;
                ElementTag elementTag = ElementTag.DEFAULT;
                ElementNode table = new ElementNode(elementTag, markupBuilder, 19);
                MarkupBuilder tableBuilder = table.builder;
                tableBuilder.endElement(table);
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    ElementNode row = new ElementNode(elementTag, tableBuilder, 23);
                    MarkupBuilder rowBuilder = row.builder;
                    rowBuilder.endElement(row);
                    ElementNode leftCell = new ElementNode(elementTag, rowBuilder, 20);
                    MarkupBuilder leftCellBuilder = leftCell.builder;
                    leftCellBuilder.endElement(leftCell);
                    Set set = JsonStreams.toSet("cell-left");
                    SqlDao sqlDao = ColumnSpecs.intSpec;
                    sqlDao.setValue(leftCell, "class", set);
                    leftCell.setText(key);
                    leftCellBuilder.beginElement(leftCell);
                    ElementNode rightCell = new ElementNode(elementTag, rowBuilder, 20);
                    MarkupBuilder rightCellBuilder = rightCell.builder;
                    rightCellBuilder.endElement(rightCell);
                    sqlDao.setValue(rightCell, "class", JsonStreams.toSet("cell-right"));
                    String text = "(null)";
                    if (value != null) {
                        text = value;
                        if (text.length() == 0) {
                            text = "(empty string)";
                        }
                    }
                    rightCell.setText(text);
                    rightCellBuilder.beginElement(rightCell);
                    rowBuilder.beginElement(row);
                }
                tableBuilder.beginElement(table);
                break;
            }
            default:
                // No table here: one element per entry, added straight under the root.
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    MarkupBuilder markupBuilder = buildScope.root;
                    ElementTag elementTag = ElementTag.DEFAULT;
                    ElementNode line = new ElementNode(elementTag, markupBuilder, 4);
                    MarkupBuilder lineBuilder = line.builder;
                    lineBuilder.endElement(line);
                    // Concatenation prints a null value as "null" and an empty one as nothing. For
                    // example, key "a" with "" gives "a: ".
                    line.setText(key + ": " + value);
                    lineBuilder.beginElement(line);
                }
                break;
        }
        // Always Unit. The output exists only as nodes added to the builder.
        return Unit.INSTANCE;
    }
}
