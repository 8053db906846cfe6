/*
 * Serves a property through a LazyValue built around the given provider. Every read delegates to
 * that LazyValue and ignores the property scope.
 */
package unnamed;

public final class LazyBinding implements ValueDelegate {
    public final LazyValue lazy;

    public LazyBinding(ObjectProvider initializer) {
        this.lazy = new LazyValue(initializer);
    }

    @Override
    public final Object getValue(PropertyScope propertyScope) {
        return this.lazy.getValue();
    }
}
