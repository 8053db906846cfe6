// TabWebViewClient's map step over the user scripts that match a page (kind 10): each script becomes the ScriptEntry
// that the tab injects, its id (recorded in the tab's pending list) and its body.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScriptMapper implements Function1 {
    public final int kind;

    public ScriptMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object script) {
        ScriptSplitter userScript = (ScriptSplitter) script;
        return new ScriptEntry(userScript.id, userScript.body);
    }
}
