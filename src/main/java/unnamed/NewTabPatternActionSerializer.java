package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class NewTabPatternActionSerializer implements HierarchicalDescriptor {

    public static final NewTabPatternActionSerializer INSTANCE;

    private static final SchemaNode descriptor;

    static {
        NewTabPatternActionSerializer newTabPatternActionSerializer = new NewTabPatternActionSerializer();
        INSTANCE = newTabPatternActionSerializer;
        // Element order fixes the indices 0 to 4 used by a and d, and must match getChildren.
        TabSourceMapping tabSourceMapping = new TabSourceMapping("NewTabPatternAction", newTabPatternActionSerializer, 5);
        tabSourceMapping.l("id", true);
        tabSourceMapping.l("pattern", true);
        tabSourceMapping.l("is_enabled", true);
        tabSourceMapping.l("match_pattern", true);
        tabSourceMapping.l("background", true);
        descriptor = tabSourceMapping;
    }

    @Override
    public final Object a(ValueReader valueReader) {
        SchemaNode schemaNode = descriptor;
        wi0 decoder = valueReader.C(schemaNode);
        // One bit per field read: id 1, pattern 2, is_enabled 4, match_pattern 8, background 16;
        // reading only id and pattern gives 3.
        int flags = 0;
        int id = 0;
        boolean isEnabled = false;
        boolean matchPattern = false;
        boolean background = false;
        String pattern = null;
        boolean decoding = true;
        while (decoding) {
            int index = decoder.h(schemaNode);
            // -1 ends the object; any index outside 0 to 4 throws UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = decoder.x(schemaNode, 0);
                flags |= 1;
            } else if (index == 1) {
                pattern = decoder.o(schemaNode, 1);
                flags |= 2;
            } else if (index == 2) {
                isEnabled = decoder.t(schemaNode, 2);
                flags |= 4;
            } else if (index == 3) {
                matchPattern = decoder.t(schemaNode, 3);
                flags |= 8;
            } else if (index == 4) {
                background = decoder.t(schemaNode, 4);
                flags |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        decoder.r(schemaNode);
        // flags carries which of the five fields were actually read.
        return new NewTabPatternAction(flags, id, pattern, isEnabled, matchPattern, background);
    }

    @Override
    public final ro2[] getChildren() {
        k00 booleanSerializer = k00.a;
        // Serializer order matches element indices: int id, string pattern, then three booleans.
        return new ro2[]{ch2.a, sv4.a, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final SchemaNode c() {
        return descriptor;
    }

    @Override
    public final void d(mv4 encoder, Object obj) {
        NewTabPatternAction action = (NewTabPatternAction) obj;
        xi2.S(action, "value");
        SchemaNode schemaNode = descriptor;
        mv4 composite = encoder.a(schemaNode);
        int id = action.id;
        // When x returns false, each field is written only if it differs from the value it is
        // compared against.
        boolean encodeDefaults = composite.x(schemaNode);
        if (!encodeDefaults) {
            wg2 range = new wg2(1, Integer.MAX_VALUE, 1);
            KeyType keyType = RandomBase.m;
            if (id != br2.V(range)) {
                composite.l(0, id, schemaNode);
            }
        } else {
            composite.l(0, id, schemaNode);
        }
        // Values left out here: pattern empty, isEnabled true, matchPattern and background false.
        if (composite.x(schemaNode) || !xi2.K(action.pattern, "")) {
            composite.u(schemaNode, 1, action.pattern);
        }
        if (composite.x(schemaNode) || !action.isEnabled) {
            composite.c(schemaNode, 2, action.isEnabled);
        }
        if (composite.x(schemaNode) || action.matchPattern) {
            composite.c(schemaNode, 3, action.matchPattern);
        }
        if (composite.x(schemaNode) || action.background) {
            composite.c(schemaNode, 4, action.background);
        }
        composite.v(schemaNode);
    }
}
