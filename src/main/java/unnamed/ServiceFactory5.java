// Named only by the Java start path's Koin module holder WorkerRegistryHolder (kind 28); no file shows more of it.
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda: kind picks the bean that the holder's BeanDefinition line pairs with it.
 */
public final class ServiceFactory5 extends LambdaBase implements Function2 {
    public final int kind;

    public ServiceFactory5(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        switch (this.kind) {
            case 28:
                return new ServiceType();
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
