package unnamed;

/**
 * Plain and swipe actions, each either single or as a list.
 */
public enum ActionType {
    ACTION,
    ACTION_LIST,
    SWIPE_ACTION,
    SWIPE_ACTION_LIST;

    private ActionType() {
    }

    // The action editors pick the type by dropdown position from this list (ClickActionListener2 kind 16).
    public static final java.util.List<ActionType> VALUES =
            java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

    // Named only by ValueSupplier2 kind 19 that no file creates; members from those calls.
    public static final Companion Companion = new Companion();

    /** The enum's serializer under this class's name (as SerializerProvider builds ScrollType's). */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(ActionType.class.getName(), values());
        }
    }
}
