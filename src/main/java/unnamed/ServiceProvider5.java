/*
 * Provider that resolves a dependency from the Koin scope of an ActionDialog each time it is
 * asked. The index fixed at construction decides which class is requested.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ServiceProvider5 extends LambdaBase implements ObjectProvider {
    public final int index;
    public final ActionDialog scope;

    public ServiceProvider5(ActionDialog dialog, int i) {
        super(0);
        this.index = i;
        this.scope = dialog;
    }

    @Override
    public final Object provide() {
        // For indices 0-8, index mod 3 picks the type: 0 gives Initializer, 1 gives ExtendedMarker
        // and 2 gives ActivityResultContract2. Any other value, including negatives and 9, falls
        // to the default and resolves ActivityResultContract2. For example, index 4 resolves
        // ExtendedMarker.
        switch (this.index) {
            case 0:
            case 3:
            case 6:
                // Each call looks up the scope again and passes a null qualifier and null
                // parameters.
                return CoroutineUtils.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            case 1:
            case 4:
            case 7:
                return CoroutineUtils.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ExtendedMarker.class), null, null);
            case 2:
            case 5:
            case 8:
            default:
                return CoroutineUtils.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
        }
    }
}
