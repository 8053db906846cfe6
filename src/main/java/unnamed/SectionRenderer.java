// The body of three of InternalPages' pages, picked by kind (the renderer handed to buildHtmlPage):
// 2 the config page (the last fetch and its status, then one row per config key), 3 the storage page (the volume's
// properties, then this app's storage stats as file sizes), 4 the process page (appendProcessSections).
package unnamed;

import android.text.format.Formatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.H3;
import kotlinx.html.SPAN;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;

/**
 * The three captures mean different things per kind: for 2, second is the ConfigMeta and third the
 * list of key/value pairs; for 3, first is the volume map, second the stats map and third the
 * InternalPages whose context formats sizes; for 4, all three go to appendProcessSections.
 */
public final class SectionRenderer implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SectionRenderer(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object body) {
        BODY page = (BODY) body;
        // Every tag below is started on the body's consumer, so elements appear in the page in the
        // order they are started.
        TagConsumer root = page.getConsumer();
        switch (this.kind) {
            case 2: {
                ConfigMeta meta = (ConfigMeta) this.second;
                DIV status = new DIV(ApiKt.getEmptyMap(), root);
                TagConsumer statusNode = status.getConsumer();
                // Each element follows the kotlinx.html order onTagStart, content, onTagEnd; a
                // missing onTagEnd would leave the element open and nest the following tags inside
                // it.
                statusNode.onTagStart(status);
                // A lastFetched of zero or less counts as never fetched; any positive value is
                // formatted with the given date-time pattern.
                span(statusNode, meta.lastFetched > 0L
                        ? "Last fetched: " + TimeUtils.formatTime(meta.lastFetched, "yyyy-MM-dd HH:mm:ss")
                        : "Last fetched: None");
                span(statusNode, "Status: " + statusName(meta.status));
                statusNode.onTagEnd(status);
                TABLE table = new TABLE(ApiKt.getEmptyMap(), root);
                TagConsumer tableNode = table.getConsumer();
                tableNode.onTagStart(table);
                // The third capture must hold Pair elements of two strings; any other element type
                // fails on the cast.
                for (Object entry : (ArrayList) this.third) {
                    Pair pair = (Pair) entry;
                    row(tableNode, (String) pair.getFirst(), (String) pair.getSecond());
                }
                tableNode.onTagEnd(table);
                return Unit.INSTANCE;
            }
            case 3: {
                LinkedHashMap volume = (LinkedHashMap) this.first;
                LinkedHashMap stats = (LinkedHashMap) this.second;
                InternalPages pages = (InternalPages) this.third;
                // An empty volume map drops the Volume heading and table entirely, while Stats is
                // always written, even as an empty table.
                if (!volume.isEmpty()) {
                    heading(root, "Volume");
                    TABLE table = new TABLE(ApiKt.getEmptyMap(), root);
                    TagConsumer tableNode = table.getConsumer();
                    tableNode.onTagStart(table);
                    for (Object o : volume.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        String value = (String) entry.getValue();
                        row(tableNode, (String) entry.getKey(),
                                value == null ? "(null)" : value.length() == 0 ? "(empty string)" : value);
                    }
                    tableNode.onTagEnd(table);
                }
                heading(root, "Stats");
                TABLE table = new TABLE(ApiKt.getEmptyMap(), root);
                TagConsumer tableNode = table.getConsumer();
                tableNode.onTagStart(table);
                for (Object o : stats.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    row(tableNode, (String) entry.getKey(),
                            Formatter.formatFileSize(pages.context, ((Number) entry.getValue()).longValue()));
                }
                tableNode.onTagEnd(table);
                return Unit.INSTANCE;
            }
            case 4:
                // The process page receives the body itself and builds its own sections there.
                InternalPages.appendProcessSections((ArrayList) this.first, (DetailMap) this.second, (List) this.third, page);
                return Unit.INSTANCE;
            // Any other kind leaves the body unchanged.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * -1 maps to SUCCESS and 0 to NO_FETCH_YET; an unknown code such as 7 is shown as "7".
     */
    private static String statusName(int status) {
        switch (status) {
            case -1: return "SUCCESS";
            case 0: return "NO_FETCH_YET";
            case 1: return "FAILURE";
            case 2: return "THROTTLED";
            default: return String.valueOf(status);
        }
    }

    /**
     * Writes an h3 holding the text directly under the given parent.
     */
    private static void heading(TagConsumer parent, String text) {
        H3 heading = new H3(ApiKt.getEmptyMap(), parent);
        TagConsumer node = heading.getConsumer();
        node.onTagStart(heading);
        heading.text(text);
        node.onTagEnd(heading);
    }

    private static void span(TagConsumer parent, String text) {
        SPAN span = new SPAN(ApiKt.getEmptyMap(), parent);
        TagConsumer node = span.getConsumer();
        node.onTagStart(span);
        span.text(text);
        node.onTagEnd(span);
    }

    /**
     * Builds a two-cell row, the label in a cell-left cell and the value in a cell-right cell.
     */
    private static void row(TagConsumer table, String label, String value) {
        TR row = new TR(ApiKt.getEmptyMap(), table);
        TagConsumer rowNode = row.getConsumer();
        rowNode.onTagStart(row);
        TD left = new TD(ApiKt.getEmptyMap(), rowNode);
        TagConsumer leftNode = left.getConsumer();
        leftNode.onTagStart(left);
        Gen_attr_traitsKt.setClasses(left, Collections.singleton("cell-left"));
        left.text(label);
        leftNode.onTagEnd(left);
        TD right = new TD(ApiKt.getEmptyMap(), rowNode);
        TagConsumer rightNode = right.getConsumer();
        rightNode.onTagStart(right);
        Gen_attr_traitsKt.setClasses(right, Collections.singleton("cell-right"));
        // A null value gives an empty cell instead of the text "null".
        right.text(value == null ? "" : value);
        rightNode.onTagEnd(right);
    }
}
