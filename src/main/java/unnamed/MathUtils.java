// Stands for kotlinx.serialization's buildSerialDescriptor (SerialDescriptorsKt) under the merged helper name LambdaDispatcher kind 2 calls.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class MathUtils {
    /** A descriptor with the given name, kind and type parameters and no elements of its own. */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        // The builder adds nothing, as the library's default builder.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
