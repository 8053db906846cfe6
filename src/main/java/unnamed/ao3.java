// Stands for kotlin.text.MatchResult: a = groupValues (the whole match, then each group). Forwards to the library's match.
package unnamed;

import java.util.List;
import kotlin.text.MatchResult;

public final class ao3 {
    public final MatchResult result;

    public ao3(MatchResult result) {
        this.result = result;
    }

    public final List a() {
        return this.result.getGroupValues();
    }
}
