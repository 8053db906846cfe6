// SuggestionViewModel's filter over the parsed search terms (kind 13), as TaggedDelegate's u2 kind 28 filters history terms.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps a parsed term (a TextInput) only when it has text left. */
public final class QueryPredicate implements Function1 {
    public final byte kind;

    public QueryPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object term) {
        return HistorySearchTypesKt.isValid((TextInput) term);
    }
}
