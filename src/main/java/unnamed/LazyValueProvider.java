/*
 * Computes one of three values from a DescriptorBuilder on each call, chosen by the kind byte
 * fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class LazyValueProvider implements Supplier2 {
    public final byte kind;
    public final DescriptorBuilder state;

    public LazyValueProvider(DescriptorBuilder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object compute() {
        byte kind = this.kind;
        DescriptorBuilder state = this.state;

        switch (kind) {
            case 0:
            {
                GeneratedSerializer serializer = state.serializer;
                // Without a serializer, kind 0 yields AndroidUtils.EMPTY.
                return serializer != null ? serializer.childSerializers() : AndroidUtils.EMPTY;
            }
            case 1:
                // Kind 1 passes an empty list when a serializer exists and null when it does not.
                return ViewUtils.toBindingArray(state.serializer != null ? new ArrayList<>(0) : null);
            default:
                // Every other kind hashes the builder with its type parameter descriptors.
                return ViewFinder.descriptorHashCode(state, (SerialDescriptor[]) state.typeParameters.getValue());
        }
    }
}
