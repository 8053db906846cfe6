// The path handlers that TabWebViewClient tries for an https request, in order (entries of UrlFilterEntry): the data
// that androidx.webkit's WebViewAssetLoader keeps for its path matchers, whose list it does not expose.
package unnamed;

import java.util.ArrayList;

public final class UrlFilterList {
    public final ArrayList entries;

    public UrlFilterList(ArrayList entries) {
        this.entries = entries;
    }
}
