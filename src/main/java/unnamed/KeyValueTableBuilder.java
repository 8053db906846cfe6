/*
 * Renders a map of string pairs into HTML as a function applied to a kotlinx.html BODY, returning
 * Unit. Modes 0 and 1 emit the same table, with one row per entry: the key goes in a cell-left
 * cell and the value in a cell-right cell. Any other mode emits one div per entry reading key:
 * value. Each element is opened and closed through its consumer, nested so that a cell ends before
 * its row and a row ends before the table.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.attributes.Attribute;

public final class KeyValueTableBuilder implements Function1 {
    /**
     * Chooses the output form; only 0 and 1 give a table.
     */
    public final int mode;
    /**
     * Read in insertion order, so rows or lines follow the order entries were put in; keys and
     * values are cast to String, so other types throw ClassCastException.
     */
    public final LinkedHashMap entries;

    public KeyValueTableBuilder(LinkedHashMap entries, int i) {
        this.mode = i;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        BODY buildScope = (BODY) obj;
        switch (i) {
            case 0: {
                TagConsumer markupBuilder = buildScope.getConsumer();
                Map elementTag = ApiKt.getEmptyMap();
                // The empty attribute map means the table itself gets no attributes.
                TABLE table = new TABLE(elementTag, markupBuilder);
                TagConsumer tableBuilder = table.getConsumer();
                tableBuilder.onTagStart(table);
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    TR row = new TR(elementTag, tableBuilder);
                    TagConsumer rowBuilder = row.getConsumer();
                    rowBuilder.onTagStart(row);
                    TD leftCell = new TD(elementTag, rowBuilder);
                    TagConsumer leftCellBuilder = leftCell.getConsumer();
                    leftCellBuilder.onTagStart(leftCell);
                    // Cells get their class through the string-set attribute helper, one class
                    // name each.
                    Set set = SetsKt.setOf("cell-left");
                    Attribute sqlDao = Gen_attributesKt.getAttributeSetStringStringSet();
                    sqlDao.set(leftCell, "class", set);
                    leftCell.text(key);
                    leftCellBuilder.onTagEnd(leftCell);
                    TD rightCell = new TD(elementTag, rowBuilder);
                    TagConsumer rightCellBuilder = rightCell.getConsumer();
                    rightCellBuilder.onTagStart(rightCell);
                    sqlDao.set(rightCell, "class", SetsKt.setOf("cell-right"));
                    // Example: a mapped to x shows x, b mapped to an empty string shows (empty
                    // string), and c mapped to null shows (null), so blank and missing values stay
                    // visible.
                    String text = "(null)";
                    if (value != null) {
                        text = value;
                        if (text.length() == 0) {
                            text = "(empty string)";
                        }
                    }
                    rightCell.text(text);
                    rightCellBuilder.onTagEnd(rightCell);
                    rowBuilder.onTagEnd(row);
                }
                tableBuilder.onTagEnd(table);
                break;
            }
            // Same output as mode 0, built step for step.
            case 1: {
                TagConsumer markupBuilder = buildScope.getConsumer();
                Map elementTag = ApiKt.getEmptyMap();
                TABLE table = new TABLE(elementTag, markupBuilder);
                TagConsumer tableBuilder = table.getConsumer();
                tableBuilder.onTagStart(table);
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    TR row = new TR(elementTag, tableBuilder);
                    TagConsumer rowBuilder = row.getConsumer();
                    rowBuilder.onTagStart(row);
                    TD leftCell = new TD(elementTag, rowBuilder);
                    TagConsumer leftCellBuilder = leftCell.getConsumer();
                    leftCellBuilder.onTagStart(leftCell);
                    Set set = SetsKt.setOf("cell-left");
                    Attribute sqlDao = Gen_attributesKt.getAttributeSetStringStringSet();
                    sqlDao.set(leftCell, "class", set);
                    leftCell.text(key);
                    leftCellBuilder.onTagEnd(leftCell);
                    TD rightCell = new TD(elementTag, rowBuilder);
                    TagConsumer rightCellBuilder = rightCell.getConsumer();
                    rightCellBuilder.onTagStart(rightCell);
                    sqlDao.set(rightCell, "class", SetsKt.setOf("cell-right"));
                    String text = "(null)";
                    if (value != null) {
                        text = value;
                        if (text.length() == 0) {
                            text = "(empty string)";
                        }
                    }
                    rightCell.text(text);
                    rightCellBuilder.onTagEnd(rightCell);
                    rowBuilder.onTagEnd(row);
                }
                tableBuilder.onTagEnd(table);
                break;
            }
            default:
                // Each entry becomes its own div directly under the body, with no table; an empty
                // map writes nothing.
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    TagConsumer markupBuilder = buildScope.getConsumer();
                    Map elementTag = ApiKt.getEmptyMap();
                    DIV line = new DIV(elementTag, markupBuilder);
                    TagConsumer lineBuilder = line.getConsumer();
                    lineBuilder.onTagStart(line);
                    // String concatenation turns a null value into the text null, and an empty one
                    // into a bare key followed by a colon and a space, unlike the table modes.
                    line.text(key + ": " + value);
                    lineBuilder.onTagEnd(line);
                }
                break;
        }
        // The return value carries nothing; the markup is produced only through the consumer
        // calls.
        return Unit.INSTANCE;
    }
}
