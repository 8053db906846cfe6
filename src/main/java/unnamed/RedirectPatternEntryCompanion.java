/*
 * Returns the shared RedirectPatternActionSerializer.INSTANCE as the entry's serializer instead of
 * building a new serializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** RedirectPatternEntry's companion: its serializer (RedirectPatternActionSerializer). */
public final class RedirectPatternEntryCompanion {
    public final KSerializer serializer() {
        return RedirectPatternActionSerializer.INSTANCE;
    }
}
