// Stands for kotlinx.serialization's String serial type (StringSerializer's descriptor, "kotlin.String") as LambdaDispatcher kind 2 reads it.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.StringCompanionObject;

public final class StringSerialType {
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
}
