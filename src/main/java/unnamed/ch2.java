// kotlinx.serialization.internal.IntSerializer under its renamed name (DefinitionFactory2 kind 13 reads ch2.a).
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

public final class ch2 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private ch2() {
    }
}
