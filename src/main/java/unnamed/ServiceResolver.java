package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class ServiceResolver extends Lambda implements Function0 {
    public final int variant;
    public final KoinScope $this_inject;

    @Override
    public final Object invoke() {
        // Variant 0 resolves FaviconManager, 1 resolves FileManager, and any other value resolves
        // FeatureConfig. The lookup runs on every invoke.
        switch (variant) {
            case 0:
                return CoroutineUtils.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(FaviconManager.class), null, null);
            case 1:
                return CoroutineUtils.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null);
            default:
                return CoroutineUtils.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(FeatureConfig.class), null, null);
        }
    }

    public ServiceResolver(KoinScope koinScope, int variant) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.$this_inject = koinScope;
    }
}
