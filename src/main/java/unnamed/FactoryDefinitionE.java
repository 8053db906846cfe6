/*
 * Builds a further group of Koin beans by kind, looking up each argument in the scope by type.
 * Most branches return new objects. Kind 27 returns TitleNormalizer's one shared instance, and
 * kind 14 provides the ExtrasAccessor that reads activity extras.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (BrowserModuleInstaller): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class FactoryDefinitionE extends LambdaBase implements Function2 {
    public final int kind;

    public FactoryDefinitionE(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Makes a single lookup by type, with no qualifier and no parameters; Koin throws when nothing
     * is registered for that type.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        switch (this.kind) {
            case 9:
                return new SelectApplicationContract();
            case 10:
                return new SelectApplicationRepository();
            case 11:
                return new SelectApplicationViewModel();
            case 12:
                return new ScriptSearchRepository();
            case 13:
                // ScriptSearchRepository is the type that kind 12 creates, and a SavedStateHandle
                // must also be available from the scope by type.
                return new ScriptSearchViewModel((ScriptSearchRepository) get(scope, ScriptSearchRepository.class), (SavedStateHandle) get(scope, SavedStateHandle.class));
            case 14:
                return new ExtrasAccessor();
            case 15:
                return new NoOpStub();
            case 16:
                return new ErrorReporter((ContextHolder) get(scope, ContextHolder.class), (LogSink) get(scope, LogSink.class), (Notifier) get(scope, Notifier.class));
            case 17:
                return new ConnectivityMonitor((Context) get(scope, Context.class), (FileLogger) get(scope, FileLogger.class));
            case 18:
                return new WebViewHolder();
            case 19:
                // LoaderPair joins an IntentLauncher2 and an IntentHandler, both resolved by type.
                return new LoaderPair((IntentLauncher2) get(scope, IntentLauncher2.class), (IntentHandler) get(scope, IntentHandler.class));
            case 20:
                return new MimeLookup2();
            case 21:
                return new ZipFileWriter((Context) get(scope, Context.class));
            case 22:
                // Built exactly as kind 14 of ExtraDefinitions builds it, from the same three
                // scope types.
                return new CacheCleaner((DataStore) get(scope, DataStore.class), (CacheSettings) get(scope, CacheSettings.class), (ItemSelectionTracker) get(scope, ItemSelectionTracker.class));
            case 23:
                return new TimestampLogger();
            case 24:
                return new LoaderRepository();
            case 25:
                return new LogWriterFactory();
            case 27:
                // Returns the shared singleton rather than a new object, so every resolution
                // yields the same instance.
                return TitleNormalizer.INSTANCE;
            case 28:
                // Takes an AppScope from the scope, along with the FileLogger that kind 17 also
                // uses.
                return new ProcessLifecycleTracker((Context) get(scope, Context.class), (EventSink) get(scope, EventSink.class), (FileLogger) get(scope, FileLogger.class), (AppScope) get(scope, AppScope.class));
            case 29:
                return new SettingsStoreImpl((Context) get(scope, Context.class));
            default:
                // Other kinds throw an IllegalStateException naming the kind.
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
