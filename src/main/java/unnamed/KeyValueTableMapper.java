/*
 * Renders a LinkedHashMap of string pairs as an HTML table through kotlinx.html. apply takes a
 * parent Tag and opens a TABLE on that tag's consumer. It then emits one TR per entry, with a left
 * cell holding the key and a right cell holding the value. Finally it closes the table and returns
 * Unit. Rows follow the map's insertion order. The two switch branches build identical markup, so
 * type does not change the output.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.html.ApiKt;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.Tag;
import kotlinx.html.TagConsumer;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueTableMapper implements ObjectFunction {
    /**
     * Only chooses the switch branch in apply; both branches emit the same table.
     */
    public final byte type;
    /**
     * Keys and values are cast to String when read, so entries of any other type throw
     * ClassCastException during rendering.
     */
    public final LinkedHashMap map;

    public KeyValueTableMapper(LinkedHashMap map, byte b) {
        this.type = b;
        this.map = map;
    }

    @Override
    public final Object apply(Object reportContext) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        LinkedHashMap linkedHashMap = this.map;
        switch (b) {
            default:
                Tag reportContext2 = (Tag) reportContext;
                // The table is attached to the parent's consumer, so its start and end events go
                // into the same output stream as the parent.
                TABLE reportNodeC = new TABLE(ApiKt.getEmptyMap(), reportContext2.getConsumer());
                TagConsumer reportSinkE = reportNodeC.getConsumer();
                // Each onTagStart must be matched by an onTagEnd in nested order, TD inside TR
                // inside TABLE, or the consumer receives unbalanced markup.
                reportSinkE.onTagStart(reportNodeC);
                Iterator it = linkedHashMap.entrySet().iterator();
                while (true) {
                    // An empty map still produces an empty table with matching start and end tags.
                    if (!it.hasNext()) {
                        reportSinkE.onTagEnd(reportNodeC);
                        return unit;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    TR reportNodeC2 = new TR(ApiKt.getEmptyMap(), reportSinkE);
                    TagConsumer reportSinkE2 = reportNodeC2.getConsumer();
                    reportSinkE2.onTagStart(reportNodeC2);
                    TD reportNodeC3 = new TD(ApiKt.getEmptyMap(), reportSinkE2);
                    TagConsumer reportSinkE3 = reportNodeC3.getConsumer();
                    reportSinkE3.onTagStart(reportNodeC3);
                    // The class is set after the start event and before the text, while the cell
                    // is still open.
                    InternalUtils.setCssClasses(reportNodeC3, Collections.singleton("cell-left"));
                    // The key is printed as is, with no placeholder for empty or null keys.
                    reportNodeC3.text(str);
                    reportSinkE3.onTagEnd(reportNodeC3);
                    TD reportNodeC4 = new TD(ApiKt.getEmptyMap(), reportSinkE2);
                    TagConsumer reportSinkE4 = reportNodeC4.getConsumer();
                    reportSinkE4.onTagStart(reportNodeC4);
                    InternalUtils.setCssClasses(reportNodeC4, Collections.singleton("cell-right"));
                    // Values are shown with placeholders: null becomes "(null)", "" becomes
                    // "(empty string)", and any other value, such as "abc", prints unchanged.
                    reportNodeC4.text((str2 == null || str2.length() == 0) ? str2 != null ? "(empty string)" : "(null)" : str2);
                    reportSinkE4.onTagEnd(reportNodeC4);
                    reportSinkE2.onTagEnd(reportNodeC2);
                }

            // Same steps as the default branch, down to the placeholder rule for values.
            case 0:
                Tag reportContext3 = (Tag) reportContext;
                TABLE reportNodeC5 = new TABLE(ApiKt.getEmptyMap(), reportContext3.getConsumer());
                TagConsumer reportSinkE5 = reportNodeC5.getConsumer();
                reportSinkE5.onTagStart(reportNodeC5);
                Iterator it2 = linkedHashMap.entrySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        reportSinkE5.onTagEnd(reportNodeC5);
                        return unit;
                    }
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    String str3 = (String) entry2.getKey();
                    String str4 = (String) entry2.getValue();
                    TR reportNodeC6 = new TR(ApiKt.getEmptyMap(), reportSinkE5);
                    TagConsumer reportSinkE6 = reportNodeC6.getConsumer();
                    reportSinkE6.onTagStart(reportNodeC6);
                    TD reportNodeC7 = new TD(ApiKt.getEmptyMap(), reportSinkE6);
                    TagConsumer reportSinkE7 = reportNodeC7.getConsumer();
                    reportSinkE7.onTagStart(reportNodeC7);
                    InternalUtils.setCssClasses(reportNodeC7, Collections.singleton("cell-left"));
                    reportNodeC7.text(str3);
                    reportSinkE7.onTagEnd(reportNodeC7);
                    TD reportNodeC8 = new TD(ApiKt.getEmptyMap(), reportSinkE6);
                    TagConsumer reportSinkE8 = reportNodeC8.getConsumer();
                    reportSinkE8.onTagStart(reportNodeC8);
                    InternalUtils.setCssClasses(reportNodeC8, Collections.singleton("cell-right"));
                    // Same placeholder rule: null gives "(null)", "" gives "(empty string)", and
                    // any other value is printed unchanged.
                    reportNodeC8.text((str4 == null || str4.length() == 0) ? str4 != null ? "(empty string)" : "(null)" : str4);
                    reportSinkE8.onTagEnd(reportNodeC8);
                    reportSinkE6.onTagEnd(reportNodeC6);
                }
        }
    }
}
