/*
 * Resolves a dependency from the composer component's scope afresh on each provide call, with no
 * caching. Kind 0 yields ComposerDependency and any other kind yields Settings2. Both lookups pass
 * null for the two extra arguments.
 */
package unnamed;

public final class ComposerKoinProvider extends LambdaBase implements ObjectProvider {
    public final int kind;
    public final ComposerComponent composer;

    public ComposerKoinProvider(ComposerComponent component, int i) {
        super(0);
        this.kind = i;
        this.composer = component;
    }

    @Override
    public final Object provide() {
        Object instance;
        switch (this.kind) {
            case 0:
                instance = CoroutineUtils.getScope(this.composer)
                        .get(iz3.a(ComposerDependency.class), null, null);
                break;
            default:
                instance = CoroutineUtils.getScope(this.composer)
                        .get(iz3.a(Settings2.class), null, null);
                break;
        }
        return instance;
    }
}
