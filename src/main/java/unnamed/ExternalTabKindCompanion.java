package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExternalTabKindCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) ExternalTabKind.serializerLazy).getValue();
    }
}
