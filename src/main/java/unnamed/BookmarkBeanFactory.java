/*
 * Resolves Koin beans by a fixed kind: Koin calls invoke with the resolving Scope, the switch
 * picks the branch for this instance's kind, and every constructor argument is fetched from that
 * scope by its class through get, so the beans a branch needs must be defined there.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (ModuleLoader): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class BookmarkBeanFactory extends LambdaBase implements Function2 {
    /**
     * Set once in the constructor, so one instance builds the same bean type on every resolution.
     */
    public final int kind;

    /**
     * Arity goes to LambdaBase; a kind outside 0 to 8 makes every invoke throw.
     */
    public BookmarkBeanFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Looks up by Kotlin class with no qualifier and no parameters, so an unqualified definition
     * of the type must be reachable from the scope or Koin fails the lookup.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Koin passes the scope first and the definition parameters second.
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        switch (this.kind) {
            case 0:
                return new DelegatingHolder((CacheSettings) get(scope, CacheSettings.class));
            case 1:
                // EventSink is resolved before CacheSettings because TrackedPair takes them in
                // that order.
                return new TrackedPair((EventSink) get(scope, EventSink.class), (CacheSettings) get(scope, CacheSettings.class));
            case 2:
                return new CacheCleaner((DataStore) get(scope, DataStore.class), (CacheSettings) get(scope, CacheSettings.class), (ItemSelectionTracker) get(scope, ItemSelectionTracker.class));
            case 3:
                // The only branch that needs nothing from the scope.
                return new SettingsRepositoryImpl();
            case 4:
                return new LazyState((SettingsRepository) get(scope, SettingsRepository.class), (TitleNormalizerSource) get(scope, TitleNormalizerSource.class));
            case 5:
                return new ItemSelectionTracker((j63) get(scope, j63.class), (CoroutineScope) get(scope, CoroutineScope.class));
            case 6:
                return new SuggestionViewModel((CacheSettings) get(scope, CacheSettings.class), (TitleNormalizerSource) get(scope, TitleNormalizerSource.class));
            case 7:
                return new BrowserIntentLauncher((Context) get(scope, Context.class), (EventSink) get(scope, EventSink.class));
            case 8:
                return new ComponentNameSet((FileStore) get(scope, FileStore.class));
            default:
                // The error comes when Koin resolves the bean, not when the module is loaded.
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
