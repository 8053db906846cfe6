// Named only by UrlHandler.applyUrl (no caller): the first step over the handler store's entries.
package unnamed;

import kotlin.jvm.functions.Function1;

/** An enabled dark-mode URL pattern passes; any other entry drops out (null). */
public final class EntryTransform implements Function1<Object, Object> {
    public static final EntryTransform INSTANCE = new EntryTransform();

    @Override
    public Object invoke(Object entry) {
        if (entry instanceof DarkModePatternEntry && ((DarkModePatternEntry) entry).enabled) {
            return entry;
        }
        return null;
    }
}
