package unnamed;

public final class InjectionSources {
    public final FileDirectoryProvider scope;
    public SharedStateHolder cosmeticStyleStore;
    public SharedStateHolder scriptInjectionStore;

    /**
     * Each store name gets a random suffix, so separate instances get different names except by
     * chance.
     */
    public InjectionSources(final FileDirectoryProvider scope) {
        this.scope = scope;
        this.cosmeticStyleStore = this.createCosmeticStore();
        this.scriptInjectionStore = this.createScriptStore();
    }

    public final SharedStateHolder createCosmeticStore() {
        // Step 1 over 1 to Integer.MAX_VALUE, so the suffix is a random positive int.
        final IntBounds bounds = new IntBounds(1, Integer.MAX_VALUE, 1);
        final KeyType keyType = RandomBase.Default;
        final String name = StringHelpers.prefixed(RangeUtils.randomIn(bounds), "cosmetic_style_");
        return new SharedStateHolder(this.scope, name);
    }

    public final SharedStateHolder createScriptStore() {
        final IntBounds bounds = new IntBounds(1, Integer.MAX_VALUE, 1);
        final KeyType keyType = RandomBase.Default;
        final String name = StringHelpers.prefixed(RangeUtils.randomIn(bounds), "script_injection_");
        return new SharedStateHolder(this.scope, name);
    }
}
