/*
 * Holds one label string built by a deserializing constructor. Bit 0 of seen must be set;
 * otherwise a missing-field exception names it through ConfigSerializer's descriptor.
 */
package unnamed;

@KotlinSerializable
public final class LabelPayload {
    public static final ConfigCompanion2 Companion = new ConfigCompanion2();
    public final String label;

    public LabelPayload(int seen, String label) {
        if (1 == (seen & 1)) {
            this.label = label;
            return;
        }
        ColorResolver.throwMissingFieldException(seen, 1, ConfigSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
