package unnamed;

import kotlin.Unit;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes the map as a two-column report table, one row per entry, in the map's insertion order.
 */
public final class KeyValueTableMapper implements ObjectFunction {
    public final byte type;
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
        // The default and case 0 branches emit the same structure, so a change to one must be
        // copied to the other.
        switch (b) {
            default:
                ReportContext reportContext2 = (ReportContext) reportContext;
                // Nodes nest as kind 20 outside, 25 per entry and 21 per cell. Each onTagStart is
                // closed by onTagEnd on the same sink, innermost first.
                ReportNode reportNodeC = new ReportNode(reportContext2.consumer, (byte) 20);
                ReportSink reportSinkE = reportNodeC.consumer;
                reportSinkE.onTagStart(reportNodeC);
                Iterator it = linkedHashMap.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        reportSinkE.onTagEnd(reportNodeC);
                        // The table tag is closed only after the last row. An empty map still
                        // yields an empty table.
                        return unit;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    ReportNode reportNodeC2 = new ReportNode(reportSinkE, (byte) 25);
                    ReportSink reportSinkE2 = reportNodeC2.consumer;
                    reportSinkE2.onTagStart(reportNodeC2);
                    ReportNode reportNodeC3 = new ReportNode(reportSinkE2, (byte) 21);
                    ReportSink reportSinkE3 = reportNodeC3.consumer;
                    reportSinkE3.onTagStart(reportNodeC3);
                    // The key goes into the cell-left cell, unchanged.
                    InternalUtils.setCssClasses(reportNodeC3, Collections.singleton("cell-left"));
                    reportNodeC3.appendText(str);
                    reportSinkE3.onTagEnd(reportNodeC3);
                    ReportNode reportNodeC4 = new ReportNode(reportSinkE2, (byte) 21);
                    ReportSink reportSinkE4 = reportNodeC4.consumer;
                    reportSinkE4.onTagStart(reportNodeC4);
                    InternalUtils.setCssClasses(reportNodeC4, Collections.singleton("cell-right"));
                    // A null value shows "(null)" and an empty one "(empty string)", so neither
                    // becomes a blank cell that hides which case it was.
                    reportNodeC4.appendText((str2 == null || str2.length() == 0) ? str2 != null ? "(empty string)" : "(null)" : str2);
                    reportSinkE4.onTagEnd(reportNodeC4);
                    reportSinkE2.onTagEnd(reportNodeC2);
                }

            case 0:
                ReportContext reportContext3 = (ReportContext) reportContext;
                ReportNode reportNodeC5 = new ReportNode(reportContext3.consumer, (byte) 20);
                ReportSink reportSinkE5 = reportNodeC5.consumer;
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
                    ReportNode reportNodeC6 = new ReportNode(reportSinkE5, (byte) 25);
                    ReportSink reportSinkE6 = reportNodeC6.consumer;
                    reportSinkE6.onTagStart(reportNodeC6);
                    ReportNode reportNodeC7 = new ReportNode(reportSinkE6, (byte) 21);
                    ReportSink reportSinkE7 = reportNodeC7.consumer;
                    reportSinkE7.onTagStart(reportNodeC7);
                    InternalUtils.setCssClasses(reportNodeC7, Collections.singleton("cell-left"));
                    reportNodeC7.appendText(str3);
                    reportSinkE7.onTagEnd(reportNodeC7);
                    ReportNode reportNodeC8 = new ReportNode(reportSinkE6, (byte) 21);
                    ReportSink reportSinkE8 = reportNodeC8.consumer;
                    reportSinkE8.onTagStart(reportNodeC8);
                    InternalUtils.setCssClasses(reportNodeC8, Collections.singleton("cell-right"));
                    reportNodeC8.appendText((str4 == null || str4.length() == 0) ? str4 != null ? "(empty string)" : "(null)" : str4);
                    reportSinkE8.onTagEnd(reportNodeC8);
                    reportSinkE6.onTagEnd(reportNodeC6);
                }
        }
    }
}
