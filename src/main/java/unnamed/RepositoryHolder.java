/*
 * Exposes one LazyValue built from a DefinitionFactory2 when the holder is created.
 */
package unnamed;

public final class RepositoryHolder implements RepositoryFactory {

    public final LazyValue repository = new LazyValue(new DefinitionFactory2(9));

}
