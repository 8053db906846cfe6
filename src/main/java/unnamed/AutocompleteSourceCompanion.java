/*
 * Hands callers the kotlinx.serialization serializer for AutocompleteSource, returning the same
 * static instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AutocompleteSourceCompanion {
    /** AutocompleteSource's serializer, AutocompleteSourceSerializer.INSTANCE. */
    public final KSerializer serializer() {
        return AutocompleteSourceSerializer.INSTANCE;
    }
}
