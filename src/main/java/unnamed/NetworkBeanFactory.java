/*
 * Builds Koin beans for the start path. invoke receives the scope, switches on kind, and does one
 * of four things: constructs a bean with no arguments, resolves its constructor's dependencies
 * from the scope through get, reads the current network state, or hands back an existing instance.
 * A kind with no case, such as 1, 2 or 13 to 28, reaches the default and throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (ModuleLoader): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class NetworkBeanFactory extends LambdaBase implements Function2 {
    public final int kind;

    public NetworkBeanFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Resolves by the Kotlin class of type, with no qualifier and no parameters; Koin throws when
     * no definition matches.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The active network's state as the connectivity service reports it now. */
    private static NetworkState networkState(Scope scope) {
        ConnectivityManager manager = (ConnectivityManager) ((Context) get(scope, Context.class)).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no capabilities, the state is fixed at false, false, true, true, in the same
        // argument order that the branch below fills from internet, validated, metered and
        // not-roaming.
        if (caps == null) {
            return new NetworkState(false, false, true, true);
        }
        // The third value is inverted: a network with NOT_METERED gives false, one without it
        // gives true, so the fallback's third true also counts an unknown network as metered.
        return new NetworkState(caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        switch (this.kind) {
            case 0:
                return new TimingFactory2();
            case 3:
                return new ServiceStartAction();
            case 4:
                return new NetworkConfig();
            case 5:
                // The state is read once, when Koin builds this bean, and this class never
                // refreshes it.
                return networkState(scope);
            case 6:
                return new EventBus();
            case 7:
                return new HandlerBase();
            case 8:
                return new CrashMetadataReporter((Context) get(scope, Context.class), (Notifier) get(scope, Notifier.class), (AppScope) get(scope, AppScope.class), (PathSet) get(scope, PathSet.class), (SettingsProvider) get(scope, SettingsProvider.class));
            case 10:
                return new SettingsObserver();
            case 11:
                return new LocaleProvider();
            case 12:
                return new BusFactory();
            case 29:
                // Returns the BookmarkRepository the scope already holds rather than building a
                // new one.
                return (BookmarkRepository) get(scope, BookmarkRepository.class);
            case 9:
                // Hands over the store that AppContainer holds instead of constructing one.
                return AppContainer.INSTANCE.getPreferenceStore();
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
