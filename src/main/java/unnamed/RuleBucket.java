// Named only by TabWebViewClient's cosmetic stylesheet branch: one group of cosmetic entries (RuleEntry2).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RuleBucket {
    public final List entries = new ArrayList();
}
