// Named only by TabManagerBridge.setupTab, which no file calls (another window version's lines; BA's urlRules is
// the LocalDataSource rule list); members from that call.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The URL-rule settings the tab set-up reads: the pattern whose page script marks a tab as rule-matched. */
public final class UrlRules2 {
    /** No file sets it. */
    public final MutableStateFlow<String> urlPattern = StateFlowKt.MutableStateFlow("");
}
