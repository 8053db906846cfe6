package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for UserAgentBrandTransformation. It has four string elements, and their fixed
 * indices make up the format.
 */
public final class UserAgentBrandTransformationSerializer implements v42 {

    public static final UserAgentBrandTransformationSerializer INSTANCE;
    private static final se4 descriptor;

    static {
        UserAgentBrandTransformationSerializer instance = new UserAgentBrandTransformationSerializer();
        INSTANCE = instance;
        // The serial name and the element names with indices 0 to 3 define the stored shape. All
        // four are marked required. Renaming or reordering them breaks existing data.
        wm3 serialDescriptor = new wm3("jp.prideto.berrybrowser.core_impl.UserAgentBrandTransformer.Transformation", instance, 4);
        serialDescriptor.l("brand_pattern", false);
        serialDescriptor.l("brand_replacement", false);
        serialDescriptor.l("major_version_replacement", false);
        serialDescriptor.l("full_version_replacement", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(ty0 decoder) {
        se4 serialDesc = descriptor;
        wi0 c = decoder.C(serialDesc);
        String brandPattern = null;
        String brandReplacement = null;
        String majorVersionReplacement = null;
        String fullVersionReplacement = null;
        // Bit n is set once element n is read. For example, reading all four fields gives 0b1111 =
        // 15. The mask goes to the constructor with the values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the object, and any index above 3 throws UnknownFieldException. Elements may
            // arrive in any order.
            int index = c.h(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                brandPattern = c.o(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                brandReplacement = c.o(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                majorVersionReplacement = c.o(serialDesc, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                fullVersionReplacement = c.o(serialDesc, 3);
                mask |= 8;
            }
        }
        c.r(serialDesc);
        return new UserAgentBrandTransformation(mask, brandPattern, brandReplacement, majorVersionReplacement, fullVersionReplacement);
    }

    @Override
    public final ro2[] b() {
        // All four elements share the same string serializer, listed in index order.
        sv4 stringSerializer = sv4.a;
        return new ro2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final se4 c() {
        return descriptor;
    }

    @Override
    public final void d(mv4 encoder, Object obj) {
        UserAgentBrandTransformation value = (UserAgentBrandTransformation) obj;
        xi2.S(value, "value");
        se4 serialDesc = descriptor;
        mv4 c = encoder.a(serialDesc);
        // Fields are written in index order 0 to 3, matching the descriptor.
        c.u(serialDesc, 0, value.brandPattern);
        c.u(serialDesc, 1, value.brandReplacement);
        c.u(serialDesc, 2, value.majorVersionReplacement);
        c.u(serialDesc, 3, value.fullVersionReplacement);
        c.v(serialDesc);
    }
}
