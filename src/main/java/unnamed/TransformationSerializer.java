package unnamed;

import kotlinx.serialization.UnknownFieldException;

final public class TransformationSerializer implements v42 {
    private static final se4 descriptor;
    public static final TransformationSerializer INSTANCE;

    @Override
    public final Object a(ty0 decoder) {
        String pattern = null;
        se4 serialDescriptor = descriptor;
        wi0 structure = decoder.C(serialDescriptor);
        String replacement = null;
        boolean reading = true;
        int seen = 0;
        // Reads elements until index -1. seen gets bit 1 for pattern and bit 2 for replacement, so
        // with both present it is 3.
        while (reading) {
            int elementIndex = structure.h(serialDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                pattern = structure.o(serialDescriptor, 0);
                seen = seen | 1;
            } else if (elementIndex == 1) {
                replacement = structure.o(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any other index is a field this type does not declare.
                throw new UnknownFieldException(elementIndex);
            }
        }
        structure.r(serialDescriptor);
        // seen tells Transformation which of the two fields were actually read.
        return new Transformation(seen, pattern, replacement);
    }

    @Override
    public final ro2[] b() {
        // Both elements use the sv4 serializer, in index order.
        return new ro2[]{sv4.a, sv4.a};
    }

    @Override
    public final se4 c() {
        return descriptor;
    }

    @Override
    public final void d(mv4 encoder, Object obj) {
        Transformation value = (Transformation) obj;
        xi2.S(value, "value");
        se4 serialDescriptor = descriptor;
        mv4 output = encoder.a(serialDescriptor);
        // Both fields are always written, with indices matching the descriptor.
        output.u(serialDescriptor, 0, value.pattern);
        output.u(serialDescriptor, 1, value.replacement);
        output.v(serialDescriptor);
    }

    static {
        TransformationSerializer serializer = new TransformationSerializer();
        INSTANCE = serializer;
        // Names and order here must match a and d: pattern is index 0 and replacement is index 1.
        wm3 elementDescriptorBuilder = new wm3(
                "jp.example.berrybrowser.core_impl.UserAgentStringTransformer.Transformation",
                serializer,
                2
        );
        elementDescriptorBuilder.l("pattern", false);
        elementDescriptorBuilder.l("replacement", false);
        descriptor = elementDescriptorBuilder;
    }
}
