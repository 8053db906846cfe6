/*
 * Each instance serves one kind: h receives the Koin scope and parameters, switches on kind and
 * returns a newly constructed bean. Whether Koin keeps that bean as a singleton or builds it per
 * lookup is decided by the definition that registers this creator, not here. Every dependency
 * comes through the private get helper, which looks it up by type alone. Any kind with no case of
 * its own falls through to the default branch.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Koin definitions of DispatchFunction 27 and 28 (singleOf/factoryOf of each bean's
 * constructor): kind picks the bean, and every constructor argument is resolved from the scope
 * by its parameter type, in argument order.
 */
public final class DefinitionBlock extends AbstractCreator implements fl2 {
    /**
     * Fixed at construction; h reads it on every call, so one instance always yields the same bean
     * type.
     */
    public final int kind;

    /**
     * arity goes to AbstractCreator; only kind decides which constructor h calls.
     */
    public DefinitionBlock(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * A null qualifier and null parameters mean each lookup is by type alone: a type with no
     * definition in the scope makes Koin's get throw, and named variants of a type cannot be
     * picked here.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(ClassResolver.resolveClass(type), null, null);
    }

    @Override // unnamed.fl2
    public final Object h(Object scopeArg, Object parametersHolder) {
        // The fl2 contract passes plain Objects; anything other than a Scope fails here with
        // ClassCastException.
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        switch (this.kind) {
            // Beans with no dependencies are built directly without touching the scope.
            case 0:
                return new SuggestionRepository();
            case 1:
                return new RequestFactory2();
            case 2:
                // The window's bookmark store is BookmarkRepository, as pagerModule binds it.
                return new BookmarkRepository((Context) get(scope, Context.class));
            case 3:
                return new AccentColorResolver();
            case 4:
                return new ActivityRequestFactory();
            case 5:
                return new FragmentFactory();
            case 6:
                return new PreferencesHolder((Context) get(scope, Context.class));
            case 7:
                return new ThemeProvider();
            case 8:
                // Arguments are looked up left to right in constructor order: kind 8 fetches
                // Context, then SettingsHolder3, then AppScope.
                return new UserAgentProvider((Context) get(scope, Context.class), (SettingsHolder3) get(scope, SettingsHolder3.class), (AppScope) get(scope, AppScope.class));
            case 9:
                return new PermissionManager();
            case 10:
                return new DefaultBrowserRoleChecker((Context) get(scope, Context.class));
            case 11:
                return new MimeTypeResolver();
            case 12:
                return new ConfigRepository();
            case 13:
                return new ProxyConfig();
            case 14:
                return new FilterListRepository();
            case 15:
                return new AdBlockEngine();
            case 16:
                return new CosmeticFilter();
            case 17:
                return new DbQueryLogger((Notifier) get(scope, Notifier.class));
            case 18:
                return new InternalPageProvider();
            case 19:
                // Kind 19 looks up the CoroutineScope type, a separate binding from the AppScope
                // that kinds 8 and 20 request.
                return new AppStartupReporter((Context) get(scope, Context.class), (EventBus) get(scope, EventBus.class), (Notifier) get(scope, Notifier.class), (CoroutineScope) get(scope, CoroutineScope.class));
            case 20:
                return new WebViewStartupGate((Notifier) get(scope, Notifier.class), (EventSink) get(scope, EventSink.class), (AppScope) get(scope, AppScope.class), (StartupState) get(scope, StartupState.class));
            case 21:
                return new ErrorReporter((ContextHolder) get(scope, ContextHolder.class), (LogSink) get(scope, LogSink.class), (Notifier) get(scope, Notifier.class));
            case 22:
                return new IntentDispatcher((Notifier) get(scope, Notifier.class), (EventBus) get(scope, EventBus.class));
            case 23:
                return new ImageSearcher((Cleaner) get(scope, Cleaner.class));
            case 24:
                return new WebFeatureFlags((PreferencesHolder) get(scope, PreferencesHolder.class));
            case 25:
                return new CookieStore((Context) get(scope, Context.class));
            case 26:
                return new AppContextProvider((Context) get(scope, Context.class));
            case 27:
                // LocaleManager2 is what every BaseActivity resolves in its constructor.
                return new LocaleManager2((EventSink) get(scope, EventSink.class), (StartupDelegate) get(scope, StartupDelegate.class), (Tracker) get(scope, Tracker.class), (CoroutineScope) get(scope, CoroutineScope.class), (StartupContext) get(scope, StartupContext.class), (LocaleStoreImpl) get(scope, LocaleStoreImpl.class));
            case 28:
                return new FileShareIntentFactory((Context) get(scope, Context.class));
            // Every other kind value, negative ones included, lands here and yields a FileCache
            // rather than an error, so a mistyped kind goes unnoticed.
            default:
                return new FileCache((Context) get(scope, Context.class));
        }
    }
}
