package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (AppModules): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class BaseDefinitions extends LambdaBase implements Function2 {
    public final int kind;

    public BaseDefinitions(int arity, int kind) {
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
            case 12:
                return new BrowserRepository();
            case 14:
                return new BrowserManager();
            case 15:
                return new BrowserDispatcher();
            case 16:
                return new BrowserStateStore();
            case 17:
                return new BrowserConfigStore();
            case 18:
                return new AppRepository();
            case 19:
                return new AppController();
            case 20:
                return new AppManager();
            case 21:
                return new AppDispatcher();
            case 22:
                return new AppStateStore();
            case 23:
                return new AppResourceProvider();
            case 24:
                return new AppConfigStore();
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
