package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a field's serializer on first use, by kind. Kind 23: OpenPatternEntry's openType field,
 * LaunchMode's enum serializer.
 */
public final class IndexedSerializerFactory implements Function0 {
    public final int kind;

    public IndexedSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return LaunchMode.serializerLazy.getValue();
    }
}
