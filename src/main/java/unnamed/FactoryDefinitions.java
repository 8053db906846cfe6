// Named only by the Java start path's Koin module holder ServiceModule (kind 5); the bean is the existing SearchViewModel.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda: kind picks the bean that the holder's BeanDefinition line pairs with it.
 */
public final class FactoryDefinitions extends LambdaBase implements Function2 {
    public final int kind;

    public FactoryDefinitions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        switch (this.kind) {
            case 5:
                return new SearchViewModel((SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
