// Named only by DispatchCallback2 kind 5 that no file creates: Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier).
package unnamed;

import org.koin.core.registry.ScopeRegistry;

public final class RootScope {
    public static final ScopeQualifier qualifier = new ScopeQualifier(ScopeRegistry.Companion.getRootScopeQualifier());
}
