package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * HistorySearch's time filter over history entries: keeps an entry whose time is after since, the
 * same strict bound as the search's SQL form. Kind 0 is the only kind its caller creates.
 */
public final class TimeFilter implements Function1<Object, Boolean> {
    public final long since;
    public final byte kind;

    public TimeFilter(long since, byte kind) {
        this.since = since;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object entry) {
        return ((HistoryEntity) entry).time > this.since;
    }
}
