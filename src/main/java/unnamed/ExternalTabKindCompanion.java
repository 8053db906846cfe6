/*
 * Returns ExternalTabKind's lazily created serializer, built on first call then reused.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExternalTabKindCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) ExternalTabKind.serializerLazy).getValue();
    }
}
