package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChangeTabActionSerializer implements v42 {
    public static final ChangeTabActionSerializer INSTANCE;
    private static final se4 descriptor;

    static {
        ChangeTabActionSerializer changeTabActionSerializer = new ChangeTabActionSerializer();
        INSTANCE = changeTabActionSerializer;
        // There are four elements, and their indexes 0–3 must match the branches in a() and the
        // array order in b(). Only id is marked required.
        wm3 builder = new wm3("jp.prideto.berrybrowser.actions.item.ChangeTabAction", changeTabActionSerializer, 4);
        builder.l("id", false);
        builder.l("name", true);
        builder.l("disabled", true);
        builder.l("loop_tab", true);
        descriptor = builder;
    }

    public final Object a(ty0 decoder) {
        // Each decoded element sets one bit: id 1, name 2, disabled 4, loop_tab 8. For example,
        // input holding only id and loop_tab gives 9.
        int mask = 0;
        se4 desc = descriptor;
        wi0 beginStructure = decoder.C(desc);
        String name = null;
        int id = 0;
        boolean disabled = false;
        boolean loopTab = false;
        boolean reading = true;

        while (reading) {
            int decodeElementIndex = beginStructure.h(desc);
            // -1 signals the end of the structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.x(desc, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                String decoded = (String) beginStructure.g(desc, 1, sv4.a, name);
                mask |= 2;
                name = decoded;
            } else if (decodeElementIndex == 2) {
                disabled = beginStructure.t(desc, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                loopTab = beginStructure.t(desc, 3);
                mask |= 8;
            } else {
                // Any index outside 0–3 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.r(desc);
        return new ChangeTabAction(mask, id, name, disabled, loopTab);
    }

    public final ro2[] b() {
        // name is wrapped as nullable because it may be absent. The entries must keep descriptor
        // order.
        ro2 nullableName = BuiltinSerializersKt.getNullable(sv4.a);
        return new ro2[]{ch2.a, nullableName, k00.a, k00.a};
    }

    public final se4 c() {
        return descriptor;
    }

    public final void d(mv4 encoder, Object obj) {
        ChangeTabAction changeTabAction = (ChangeTabAction) obj;
        xi2.S(changeTabAction, "value");
        se4 desc = descriptor;
        mv4 structure = encoder.a(desc);
        structure.l(0, changeTabAction.id, desc);
        String name = changeTabAction.name;
        // A null name is not written at all, and disabled is written only when true.
        if (name != null) {
            structure.p(desc, 1, sv4.a, name);
        }
        boolean disabled = changeTabAction.disabled;
        if (disabled) {
            structure.c(desc, 2, disabled);
        }
        // loop_tab defaults to true, so it is only written when it differs or defaults are encoded
        if (structure.x(desc) || !changeTabAction.loopTab) {
            structure.c(desc, 3, changeTabAction.loopTab);
        }
        structure.v(desc);
    }
}
