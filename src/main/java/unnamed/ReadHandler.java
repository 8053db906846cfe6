// Named only by the Java start path's Koin module holders ModuleDefinition2 (kind 15) and AppModule2 (kind 25); no file shows more of it.
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda: kind picks the bean that the holder's BeanDefinition line pairs with it.
 */
public final class ReadHandler extends LambdaBase implements Function2 {
    public final int kind;

    public ReadHandler(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        switch (this.kind) {
            case 15:
                return new ModuleSingleton();
            case 25:
                return new SingletonService();
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
