// A definition as ComponentRegistry.register keys it (no file calls register): the type it binds and its scope
// (only the members read).
package unnamed;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public final class ComponentDefinition {
    public final KClass type;
    public final Qualifier scopeKey;

    public ComponentDefinition(KClass type, Qualifier scopeKey) {
        this.type = type;
        this.scopeKey = scopeKey;
    }
}
