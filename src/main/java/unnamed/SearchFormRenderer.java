/*
 * Builds an HTML page body for running a query against one of the app's databases and showing the
 * result. k receives a BODY and emits a GET form, a database drop-down, a query text area and an
 * Execute button. It then emits a line with the result count and timing when available, followed
 * by a table of header cells and result rows. The Ref holders, query text and results list all
 * come from the constructor, so the caller fills them before k runs. Each tag is opened with
 * onTagStart and closed with onTagEnd on its parent's consumer, so these calls must stay nested in
 * the order shown.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.FORM;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.INPUT;
import kotlinx.html.OPTION;
import kotlinx.html.P;
import kotlinx.html.SELECT;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TEXTAREA;
import kotlinx.html.TH;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.attributes.Attribute;
import kotlin.text.StringsKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SearchFormRenderer implements rk2 {
    /**
     * When its element is non-null, the element is cast to hs1 and supplies the timing shown above
     * the table.
     */
    public final Ref.ObjectRef state;
    public final DebugPageHandler databases;
    public final String selectedDatabase;
    public final String query;
    /**
     * Rows of the result table; each entry is a List of String cells.
     */
    public final ArrayList results;
    /**
     * Its element is the List of column header strings. It must be non-null when k runs, because
     * it is iterated without a check.
     */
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
        BODY reportContext = (BODY) obj;
        TagConsumer reportSink = reportContext.getConsumer();
        DIV containerNode = new DIV(ApiKt.getEmptyMap(), reportSink);
        TagConsumer reportSink2 = containerNode.getConsumer();
        reportSink2.onTagStart(containerNode);
        // With method "get", the browser sends the chosen database and the query text as URL
        // parameters named name and query. The other listed attributes stay unset.
        FORM reportNode = new FORM(ApiKt.attributesMapOf("action", null, "enctype", null, "method", "get", "class", null), reportSink2);
        TagConsumer reportSink3 = reportNode.getConsumer();
        reportSink3.onTagStart(reportNode);
        SELECT reportNode2 = new SELECT(ApiKt.getEmptyMap(), reportSink3);
        TagConsumer reportSink4 = reportNode2.getConsumer();
        reportSink4.onTagStart(reportNode2);
        Attribute attribute = Gen_attributesKt.getAttributeStringString();
        attribute.set(reportNode2, "id", "name");
        attribute.set(reportNode2, "name", "name");
        // The required attribute on both the select and the text area stops the browser from
        // submitting with no database or an empty query.
        Gen_attributesKt.getAttributeBooleanTicker().set(reportNode2, "required", Boolean.TRUE);
        // Database names in sorted order
        Comparable[] databaseNames = (Comparable[]) this.databases.context.databaseList();
        // The names are copied before sorting so the array returned by databaseList() is not
        // reordered. With zero or one name, no sort is done.
        if (databaseNames.length != 0) {
            databaseNames = Arrays.copyOf(databaseNames, databaseNames.length);
            if (databaseNames.length > 1) {
                Arrays.sort(databaseNames);
            }
        }
        Iterator it = Arrays.asList(databaseNames).iterator();
        // Walks the database names one at a time. Once the iterator runs out, the branch below
        // closes the select, emits the rest of the page and returns; that is the only exit from
        // the loop.
        while (true) {
            boolean z = it.hasNext();
            if (!z) {
                reportSink4.onTagEnd(reportNode2);
                TEXTAREA reportNode3 = new TEXTAREA(ApiKt.attributesMapOf("rows", null, "cols", null, "wrap", null, "class", null), reportSink3);
                TagConsumer reportSink6 = reportNode3.getConsumer();
                reportSink6.onTagStart(reportNode3);
                Attribute attribute2 = Gen_attributesKt.getAttributeStringString();
                attribute2.set(reportNode3, "id", "query");
                attribute2.set(reportNode3, "name", "query");
                attribute2.set(reportNode3, "placeholder", "query");
                Gen_attributesKt.getAttributeBooleanTicker().set(reportNode3, "required", Boolean.TRUE);
                String queryText = this.query;
                // A null query leaves the text area empty. text() escapes its content, so a query
                // containing < or & is shown literally.
                reportNode3.text(queryText == null ? "" : queryText);
                reportSink6.onTagEnd(reportNode3);
                INPUT reportNode4 = new INPUT(ApiKt.attributesMapOf("type", "submit", "formenctype", null, "formmethod", null, "name", null, "class", null), reportSink3);
                TagConsumer reportSink7 = reportNode4.getConsumer();
                reportSink7.onTagStart(reportNode4);
                attribute2.set(reportNode4, "value", "Execute");
                reportSink7.onTagEnd(reportNode4);
                // The form and its container div are closed before any results, so the paragraph
                // and table become children of the body, not of the form.
                reportSink3.onTagEnd(reportNode);
                reportSink2.onTagEnd(containerNode);
                Ref.ObjectRef elapsed = this.state;
                // For example, 3 rows with a state value whose o field hs1.f formats as 12 gives
                // "3 results (12ms)".
                if (elapsed.element != null) {
                    P reportNode5 = new P(ApiKt.getEmptyMap(), reportSink);
                    TagConsumer reportSink8 = reportNode5.getConsumer();
                    reportSink8.onTagStart(reportNode5);
                    reportNode5.text(this.results.size() + " results (" + hs1.f(((hs1) elapsed.element).o) + "ms)");
                    reportSink8.onTagEnd(reportNode5);
                }
                TABLE reportNode6 = new TABLE(ApiKt.getEmptyMap(), reportSink);
                TagConsumer reportSink9 = reportNode6.getConsumer();
                reportSink9.onTagStart(reportNode6);
                TR reportNode7 = new TR(ApiKt.getEmptyMap(), reportSink9);
                TagConsumer reportSink10 = reportNode7.getConsumer();
                reportSink10.onTagStart(reportNode7);
                // Emits one TH per header string, all in a single first row.
                Iterator it2 = ((List) this.headers.element).iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    TH reportNode8 = new TH(ApiKt.attributesMapOf("scope", null, "class", null), reportSink10);
                    TagConsumer reportSink11 = reportNode8.getConsumer();
                    reportSink11.onTagStart(reportNode8);
                    reportNode8.text(str);
                    reportSink11.onTagEnd(reportNode8);
                }
                reportSink10.onTagEnd(reportNode7);
                // Each result row becomes a TR with one TD per string. Row lengths are not checked
                // against the header count, so short or long rows render as they are.
                Iterator it3 = this.results.iterator();
                while (it3.hasNext()) {
                    TR reportNode9 = new TR(ApiKt.getEmptyMap(), reportSink9);
                    TagConsumer reportSink12 = reportNode9.getConsumer();
                    reportSink12.onTagStart(reportNode9);
                    Iterator it4 = ((List) it3.next()).iterator();
                    while (it4.hasNext()) {
                        String str2 = (String) it4.next();
                        TD reportNode10 = new TD(ApiKt.getEmptyMap(), reportSink12);
                        TagConsumer reportSink13 = reportNode10.getConsumer();
                        reportSink13.onTagStart(reportNode10);
                        reportNode10.text(str2);
                        reportSink13.onTagEnd(reportNode10);
                    }
                    reportSink12.onTagEnd(reportNode9);
                }
                reportSink9.onTagEnd(reportNode6);
                return Unit.INSTANCE;
            }
            String str3 = (String) it.next();
            // Only names ending in ".db", compared case-sensitively, become options; any other
            // name from databaseList() is skipped. For example, "app.db" is listed and
            // "app.db-journal" is not.
            if (StringsKt.endsWith(str3, ".db", false)) {
                OPTION reportNode11 = new OPTION(ApiKt.getEmptyMap(), reportSink4);
                TagConsumer reportSink14 = reportNode11.getConsumer();
                reportSink14.onTagStart(reportNode11);
                Gen_attributesKt.getAttributeStringString().set(reportNode11, "value", str3);
                // The option equal to selectedDatabase is preselected. A null selectedDatabase
                // matches nothing, so no option is marked.
                if (str3.equals(this.selectedDatabase)) {
                    Gen_attributesKt.getAttributeBooleanTicker().set(reportNode11, "selected", Boolean.TRUE);
                }
                reportNode11.text(str3);
                reportSink14.onTagEnd(reportNode11);
            }
        }
    }
}
