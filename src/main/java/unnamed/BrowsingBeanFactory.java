package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (ModuleLoader): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class BrowsingBeanFactory extends LambdaBase implements Function2 {
    public final int kind;

    public BrowsingBeanFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        switch (this.kind) {
            case 0:
                return new SyncTaskHolder();
            case 1:
                return new FlagStore();
            case 2:
                return new LoggerHolder();
            case 3:
                return new ActionPresenter();
            case 5:
                return new TabSnapshot();
            case 6:
                return new ThemeProvider();
            case 7:
                return new CookieCleaner();
            case 8:
                return new CacheStorage();
            case 9:
                return new SearchDependencies();
            case 10:
                return new FileChooserCallbackHolder((MimeTypeResolver) get(scope, MimeTypeResolver.class));
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
