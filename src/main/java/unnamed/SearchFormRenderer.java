package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Renders the database query page: a GET form with a database picker, a query box and a submit
 * button, then an optional timing line and a results table. Each node is opened with e on its sink
 * and closed with a on the same sink, so opens and closes must stay strictly nested.
 */
public final class SearchFormRenderer implements rk2 {
    public final Ref.ObjectRef state;
    public final DebugPageHandler databases;
    public final String selectedDatabase;
    public final String query;
    public final ArrayList results;
    public final Ref.ObjectRef headers;

    public SearchFormRenderer(Ref.ObjectRef state, DebugPageHandler databases, String selectedDatabase, String query, ArrayList results, Ref.ObjectRef headers) {
        this.state = state;
        this.databases = databases;
        this.selectedDatabase = selectedDatabase;
        this.query = query;
        this.results = results;
        this.headers = headers;
    }

    @Override
    public final Object k(Object obj) {
        jv reportContext = (jv) obj;
        l56 reportSink = reportContext.e;
        iv containerNode = new iv(reportSink, (byte) 3);
        l56 reportSink2 = containerNode.f;
        reportSink2.e(containerNode);
        iv reportNode = new iv(nt7.c("action", null, "enctype", null, "method", "get", "class", null), reportSink2, (byte) 4);
        l56 reportSink3 = reportNode.f;
        reportSink3.e(reportNode);
        iv reportNode2 = new iv(reportSink3, (byte) 17);
        l56 reportSink4 = reportNode2.f;
        reportSink4.e(reportNode2);
        ba7 attribute = Codecs.firstCodec;
        attribute.k(reportNode2, "id", "name");
        attribute.k(reportNode2, "name", "name");
        Codecs.thirdCodec.k(reportNode2, "required", Boolean.TRUE);
        // Database names in sorted order
        Comparable[] databaseNames = (Comparable[]) this.databases.context.databaseList();
        if (databaseNames.length != 0) {
            // Sorting a copy leaves the array returned by databaseList unchanged. An empty list
            // skips both steps and gives a picker with no options.
            databaseNames = Arrays.copyOf(databaseNames, databaseNames.length);
            if (databaseNames.length > 1) {
                Arrays.sort(databaseNames);
            }
        }
        Iterator it = Arrays.asList(databaseNames).iterator();
        // The branch for an exhausted iterator closes the picker and renders the rest of the page.
        // Option nodes are therefore only ever added while the picker is still open.
        while (true) {
            boolean z = it.hasNext();
            if (!z) {
                reportSink4.a(reportNode2);
                iv reportNode3 = new iv(nt7.c("rows", null, "cols", null, "wrap", null, "class", null), reportSink3, (byte) 22);
                l56 reportSink6 = reportNode3.f;
                reportSink6.e(reportNode3);
                ba7 attribute2 = Codecs.firstCodec;
                attribute2.k(reportNode3, "id", "query");
                attribute2.k(reportNode3, "name", "query");
                attribute2.k(reportNode3, "placeholder", "query");
                Codecs.thirdCodec.k(reportNode3, "required", Boolean.TRUE);
                String queryText = this.query;
                // A null query renders as an empty box rather than failing.
                reportNode3.b(queryText == null ? "" : queryText);
                reportSink6.a(reportNode3);
                iv reportNode4 = new iv(nt7.c("type", "submit", "formenctype", null, "formmethod", null, "name", null, "class", null), reportSink3, (byte) 10);
                l56 reportSink7 = reportNode4.f;
                reportSink7.e(reportNode4);
                attribute2.k(reportNode4, "value", "Execute");
                reportSink7.a(reportNode4);
                reportSink3.a(reportNode);
                reportSink2.a(containerNode);
                Ref.ObjectRef elapsed = this.state;
                // The timing line appears only when state.o is set. The count shown is the number
                // of result rows, not the number of cells.
                if (elapsed.element != null) {
                    iv reportNode5 = new iv(reportSink, (byte) 15);
                    l56 reportSink8 = reportNode5.f;
                    reportSink8.e(reportNode5);
                    reportNode5.b(this.results.size() + " results (" + hs1.f(((hs1) elapsed.element).o) + "ms)");
                    reportSink8.a(reportNode5);
                }
                iv reportNode6 = new iv(reportSink, (byte) 20);
                l56 reportSink9 = reportNode6.f;
                reportSink9.e(reportNode6);
                iv reportNode7 = new iv(reportSink9, (byte) 25);
                l56 reportSink10 = reportNode7.f;
                reportSink10.e(reportNode7);
                Iterator it2 = ((List) this.headers.element).iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    iv reportNode8 = new iv(nt7.c("scope", null, "class", null), reportSink10, (byte) 23);
                    l56 reportSink11 = reportNode8.f;
                    reportSink11.e(reportNode8);
                    reportNode8.b(str);
                    reportSink11.a(reportNode8);
                }
                reportSink10.a(reportNode7);
                // Each result list becomes one row with one cell per string. The cell count is not
                // checked against the header count.
                Iterator it3 = this.results.iterator();
                while (it3.hasNext()) {
                    iv reportNode9 = new iv(reportSink9, (byte) 25);
                    l56 reportSink12 = reportNode9.f;
                    reportSink12.e(reportNode9);
                    Iterator it4 = ((List) it3.next()).iterator();
                    while (it4.hasNext()) {
                        String str2 = (String) it4.next();
                        iv reportNode10 = new iv(reportSink12, (byte) 21);
                        l56 reportSink13 = reportNode10.f;
                        reportSink13.e(reportNode10);
                        reportNode10.b(str2);
                        reportSink13.a(reportNode10);
                    }
                    reportSink12.a(reportNode9);
                }
                reportSink9.a(reportNode6);
                return Unit.INSTANCE;
            }
            String str3 = (String) it.next();
            // Only names that pass rs5.V with ".db" become options. Other names are skipped
            // without notice.
            if (StringsKt.endsWith(str3, ".db", false)) {
                iv reportNode11 = new iv(reportSink4, (byte) 14);
                l56 reportSink14 = reportNode11.f;
                reportSink14.e(reportNode11);
                Codecs.firstCodec.k(reportNode11, "value", str3);
                // A null selectedDatabase never matches, so no option is preselected.
                if (str3.equals(this.selectedDatabase)) {
                    Codecs.thirdCodec.k(reportNode11, "selected", Boolean.TRUE);
                }
                reportNode11.b(str3);
                reportSink14.a(reportNode11);
            }
        }
    }
}
