/*
 * Exposes a lazily built instance whose initializer is a ProviderLambda over a fresh
 * LazyProvider2; getConfig always returns an empty holder.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyProvider2 implements ConfigProvider {
    public static final Object lazyInstance;

    static {
        LazyProvider2 provider = new LazyProvider2();
        ProviderLambda initializer = new ProviderLambda(10, provider);
        // With SYNCHRONIZED, the first getValue runs the initializer under a lock and later calls
        // reuse its result.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public final ComponentHolder getConfig() {
        return EncoderHolders.empty();
    }
}
