// The callback of WebTab.injectScript: receives the script's result, as TabWebView.evaluateJavascript's Function1 does.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScriptCallback extends Function1 {
}
