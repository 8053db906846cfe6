/*
 * Resolves one dependency from the Koin container reached through the userscript fragment, with
 * selector choosing the type. Each provide call performs a fresh lookup with no qualifier and no
 * parameters, so whether the same instance returns depends on how the container registered it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ServiceFactoryProvider extends LambdaBase implements ObjectProvider {
    public final int selector;
    public final UserscriptFragment scope;

    public ServiceFactoryProvider(UserscriptFragment wrapper, int arity) {
        // super(0) is the lambda's own arity; the constructor's arity argument is kept as the
        // selector and not passed up.
        super(0);
        this.selector = arity;
        this.scope = wrapper;
    }

    @Override
    public final Object provide() {
        switch (selector) {
            case 0:
                // Selector 0 resolves UserScriptRepository, 1 AppRepository and 2 ResourceUiState.
                return CoroutineUtils.getKoin(scope).get(
                        Reflection.getOrCreateKotlinClass(UserScriptRepository.class),
                        null,
                        null
                );
            case 1:
                return CoroutineUtils.getKoin(scope).get(
                        Reflection.getOrCreateKotlinClass(AppRepository.class),
                        null,
                        null
                );
            case 2:
                return CoroutineUtils.getKoin(scope).get(
                        Reflection.getOrCreateKotlinClass(ResourceUiState.class),
                        null,
                        null
                );
            // Any selector other than 0 to 2, negatives included, resolves NavigatorFactory.
            default:
                return CoroutineUtils.getKoin(scope).get(
                        Reflection.getOrCreateKotlinClass(NavigatorFactory.class),
                        null,
                        null
                );
        }
    }
}
