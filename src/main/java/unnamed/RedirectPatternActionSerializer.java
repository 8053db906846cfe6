package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes RedirectPatternEntry under the serial name RedirectPatternAction, with five
 * fields at indices 0 to 4.
 */
public final class RedirectPatternActionSerializer implements HierarchicalDescriptor {
    private static final SchemaNode descriptor;
    public static final RedirectPatternActionSerializer INSTANCE =
            new RedirectPatternActionSerializer();

    @Override
    public final Object deserialize(ValueReader decoder) {
        SchemaNode desc = descriptor;
        wi0 composite = decoder.readDescriptor(desc);
        // One bit per field index read (1 << index), passed to the entry constructor. Example:
        // reading only id and pattern gives 3.
        int seenFields = 0;
        int id = 0;
        String pattern = null;
        boolean enabled = false;
        String substitution = null;
        boolean subsequents = false;
        boolean reading = true;
        while (reading) {
            int index = composite.h(desc);
            // -1 ends the loop; an index above 4 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                subsequents = composite.t(desc, 4);
                                seenFields |= 16;
                            } else {
                                substitution = composite.o(desc, 3);
                                seenFields |= 8;
                            }
                        } else {
                            enabled = composite.t(desc, 2);
                            seenFields |= 4;
                        }
                    } else {
                        pattern = composite.o(desc, 1);
                        seenFields |= 2;
                    }
                } else {
                    id = composite.x(desc, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.r(desc);
        return new RedirectPatternEntry(seenFields, id, pattern, enabled, substitution, subsequents);
    }

    @Override
    public final ro2[] getChildren() {
        // The order must match the element indices declared in the static block.
        return new ro2[] {ch2.a, sv4.a, k00.a, sv4.a, k00.a};
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(mv4 encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        RedirectPatternEntry value = (RedirectPatternEntry) obj;
        int id = value.id;
        SchemaNode d = descriptor;
        mv4 composite = encoder.a(d);
        boolean res = composite.x(d);
        int matchesDefault = 0;
        if (!res) {
            wg2 range = new wg2(1, 2147483647, 1);
            KeyType random = RandomBase.Default;
            // Unless composite.x(d) is true, id is written only when it differs from br2.V over
            // the range 1 to Integer.MAX_VALUE.
            if ((id == br2.V(range))) {
                matchesDefault = 1;
            }

            if (matchesDefault == 0) {
                composite.l(0, id, d);
            }
        } else {
            composite.l(0, id, d);
        }

        // The remaining fields follow the same rule and are skipped when they hold their default,
        // so enabled is written only when false and allowSubsequents only when true.
        if (composite.x(d) || !Intrinsics.areEqual(value.pattern, "")) {
            composite.u(d, 1, value.pattern);
        }

        if (composite.x(d) || !value.enabled) {
            composite.c(d, 2, value.enabled);
        }

        if (composite.x(d) ||
            !Intrinsics.areEqual(value.substitution, "")) {
            composite.u(d, 3, value.substitution);
        }

        if (composite.x(d) || value.allowSubsequents) {
            composite.c(d, 4, value.allowSubsequents);
        }

        composite.v(d);
    }

    static {
        SerialClassDescBuilder builder =
                new SerialClassDescBuilder("RedirectPatternAction", INSTANCE, 5);
        // These serial names, not the Java field names, appear in the encoded data, so renaming
        // one breaks reading stored entries.
        builder.addElement("id", true);
        builder.addElement("pattern", true);
        builder.addElement("is_enabled", true);
        builder.addElement("substitution", true);
        builder.addElement("allow_subsequents", true);
        descriptor = ((SchemaNode) builder);
    }
}
