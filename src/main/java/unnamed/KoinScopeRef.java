// Stands for org.koin.core.scope.Scope (thin join: a(KClass, Qualifier, Function0) forwards to Scope.get; Scope is final).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinScopeRef {
    public final Scope scope;

    public KoinScopeRef(Scope scope) {
        this.scope = scope;
    }

    public final Object a(KClass clazz, Qualifier qualifier, Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
