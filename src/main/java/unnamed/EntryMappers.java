// UrlNavigationHandler's filter step over the pattern entries: only enabled entries pass.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EntryMappers implements Function1 {
    public static final EntryMappers MAPPER = new EntryMappers();

    @Override
    public final Object invoke(Object entry) {
        return ((ItemEntry) entry).isEnabled();
    }
}
