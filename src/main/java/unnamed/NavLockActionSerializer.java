package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class NavLockActionSerializer implements HierarchicalDescriptor {
    public static final NavLockActionSerializer INSTANCE = new NavLockActionSerializer();
    private static final SchemaNode descriptor;

    static {
        // The 4 must equal the number of addElement calls. The order here fixes indices 0 to 3,
        // which deserialize, serialize and getChildren all rely on.
        SerialClassDescBuilder serialClassDescBuilder = new SerialClassDescBuilder("jp.prideto.berrybrowser.actions.item.NavLockAction", INSTANCE, 4);
        // id is the only element added with false and the only one serialize always writes.
        serialClassDescBuilder.addElement("id", false);
        serialClassDescBuilder.addElement("name", true);
        serialClassDescBuilder.addElement("disabled", true);
        serialClassDescBuilder.addElement("background", true);
        descriptor = serialClassDescBuilder;
    }

    @Override // unnamed.HierarchicalDescriptor
    public final Object deserialize(ValueReader valueReader) {
        SchemaNode serialDescriptor = descriptor;
        wi0 beginStructure = valueReader.readDescriptor(serialDescriptor);
        int id = 0;
        boolean background = false;
        boolean disabled = false;
        boolean reading = true;
        // One bit per element read: 1 id, 2 name, 4 disabled, 8 background. Reading only id and
        // name gives 3, and absent elements keep the defaults above.
        int mask = 0;
        String name = null;
        while (reading) {
            int decodeElementIndex = beginStructure.h(serialDescriptor);
            // -1 ends the loop; any index outside -1 to 3 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.x(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                name = (String) beginStructure.g(serialDescriptor, 1, sv4.a, name);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                disabled = beginStructure.t(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                background = beginStructure.t(serialDescriptor, 3);
                mask |= 8;
            }
        }
        beginStructure.r(serialDescriptor);
        return new NavLockAction(mask, id, name, disabled, background);
    }

    @Override // unnamed.HierarchicalDescriptor
    public final ro2[] getChildren() {
        // Order must follow the element indices; slot 1 is nullable because name may be null.
        return new ro2[]{ch2.a, DocumentFileBase.nullable(sv4.a), k00.a, k00.a};
    }

    @Override // unnamed.HierarchicalDescriptor
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.HierarchicalDescriptor
    public final void serialize(mv4 encoder, Object obj) {
        NavLockAction value = (NavLockAction) obj;
        xi2.S(value, "value");
        SchemaNode serialDescriptor = descriptor;
        mv4 beginStructure = encoder.a(serialDescriptor);
        beginStructure.l(0, value.id, serialDescriptor);
        String name = value.name;
        // A null name and a false disabled are never written, leaving deserialize to fall back on
        // its defaults.
        if (name != null) {
            beginStructure.p(serialDescriptor, 1, sv4.a, name);
        }
        boolean disabled = value.disabled;
        if (disabled) {
            beginStructure.c(serialDescriptor, 2, disabled);
        }
        // Only background consults x; a false disabled is never written, whatever x returns.
        boolean shouldEncodeElementDefault = beginStructure.x(serialDescriptor);
        boolean background = value.background;
        if (shouldEncodeElementDefault || background) {
            beginStructure.c(serialDescriptor, 3, background);
        }
        beginStructure.v(serialDescriptor);
    }
}
