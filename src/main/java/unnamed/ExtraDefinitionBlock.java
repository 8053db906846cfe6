/*
 * Koin factory that builds one of two beans, choosing by kind and taking every constructor
 * argument from the calling scope by its type.
 */
package unnamed;

import android.content.Context;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The two Koin definitions of DispatchFunction 28 that build InternalPages (kind 0) and
 * IntegrityVerifier (kind 1); constructor arguments come from the scope by parameter type.
 */
public final class ExtraDefinitionBlock extends AbstractCreator implements fl2 {
    public final int kind;

    public ExtraDefinitionBlock(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Looks up the one bean registered for type, with no qualifier and no parameters.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(ClassResolver.resolveClass(type), null, null);
    }

    @Override // unnamed.fl2
    public final Object h(Object scopeArg, Object parametersHolder) {
        Scope scope = (Scope) scopeArg;
        // Only 0 builds InternalPages; kind 1 and every other value build IntegrityVerifier.
        if (this.kind != 0) {
            return new IntegrityVerifier((Context) get(scope, Context.class), (AppPaths2) get(scope, AppPaths2.class), (VerifierRepository) get(scope, VerifierRepository.class), (EventSink) get(scope, EventSink.class), (CrashReportSource) get(scope, CrashReportSource.class));
        }
        // Arguments are fetched one by one in constructor order, so a type with no definition
        // stops the build at that lookup.
        return new InternalPages((Context) get(scope, Context.class), (AppPaths) get(scope, AppPaths.class), (Notifier) get(scope, Notifier.class), (PreferenceStore) get(scope, PreferenceStore.class), (ContextHolder) get(scope, ContextHolder.class), (UserAgentSource) get(scope, UserAgentSource.class), (ProcessExitSource) get(scope, ProcessExitSource.class));
    }
}
