// DebugPageHandler's Version page body (in no file; InternalPages writes the same table with SwitchFunction kind 3):
// one row per ValuePair, the label in a "cell-left" cell and the value in a "cell-right" cell.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;

/**
 * Renders the entries as a two-column table inside the BODY it is invoked on, and returns Unit as
 * a Kotlin lambda does.
 */
public final class VersionInfoWriter implements Function1 {
    public final List entries;
    public final byte kind;

    public VersionInfoWriter(List entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object body) {
        // This one empty attribute map is shared by the table and every row, since none of them
        // gets attributes.
        Map attributes = ApiKt.getEmptyMap();
        TABLE table = new TABLE(attributes, ((BODY) body).getConsumer());
        TagConsumer tableOut = table.getConsumer();
        // The table's start and end events wrap every row, so an empty list still yields an empty
        // table.
        tableOut.onTagStart(table);
        for (ValuePair entry : (List<ValuePair>) this.entries) {
            TR row = new TR(attributes, tableOut);
            TagConsumer rowOut = row.getConsumer();
            rowOut.onTagStart(row);
            // String.valueOf turns a null half into the text "null"; for example, a pair (label,
            // 3) gives the cells "label" and "3".
            cell(row, rowOut, "cell-left", String.valueOf(entry.first));
            cell(row, rowOut, "cell-right", String.valueOf(entry.second));
            rowOut.onTagEnd(row);
        }
        tableOut.onTagEnd(table);
        return Unit.INSTANCE;
    }

    /**
     * Emits one TD into the row's stream in a fixed order: start, class, text, end. The text
     * therefore lands inside the cell.
     */
    private static void cell(TR row, TagConsumer rowOut, String cssClass, String text) {
        TD cell = new TD(ApiKt.getEmptyMap(), rowOut);
        TagConsumer cellOut = cell.getConsumer();
        cellOut.onTagStart(cell);
        // A singleton set gives the cell exactly one class, which is set on the open cell before
        // its text.
        Gen_attr_traitsKt.setClasses(cell, Collections.singleton(cssClass));
        cell.text(text);
        cellOut.onTagEnd(cell);
    }
}
