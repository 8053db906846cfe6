/*
 * Singleton that offers a lazily built policy value, a lookup that builds a BaseAction from an id
 * through a lazily held factory, and its serializer.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ColorSchemeHolder {
    public static final ColorSchemeHolder INSTANCE = new ColorSchemeHolder();
    public static final LazyValue policy = new LazyValue(new DefinitionFactory2(0));

    public static BaseAction lookup(int extraId) {
        // Reading the Lazy holder creates the factory on first use. Later calls reuse that same
        // factory and pass extraId straight to create.
        return ((TypeFactory) (TypeFactoryContract) ((Lazy) LazyKeys.holder).getValue()).create(extraId);
    }

    public final KSerializer serializer() {
        return IdPolymorphicSerializer.INSTANCE;
    }
}
