/*
 * Protobuf-lite message with four optional fields: detail, extra, enabled and label. A bit in
 * bitField records which fields have been set. Its single default instance is created and
 * registered when the class loads, and dynamicMethod hands the runtime that instance, fresh
 * instances, a builder and the message info. The message getters return the type's default
 * instance when unset, so callers never receive null from them.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite {
    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    /**
     * Presence bits: 1 detail, 2 extra, 4 enabled, 8 label. A has method reads its bit, so a field
     * set to its default value still reports as present.
     */
    private int bitField;
    private String label;
    private PreferenceMessage detail;
    private ExtraMessage extra;
    private boolean enabled;

    public SettingsProto() {
        label = "";
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int which) {
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects;
                objects = new Object[]{"", "", "", "", ""};
                String string;
                string = "";
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        string,
                        objects);
            case 3:
                return new SettingsProto();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public final boolean hasDetail() {
        return (bitField & 0x00000001) != 0;
    }

    /**
     * Returns PreferenceMessage's default instance while detail is unset.
     */
    public final PreferenceMessage getDetail() {
        PreferenceMessage message;
        if (detail == null) {
            message = PreferenceMessage.getDefaultInstance();
        } else {
            message = detail;
        }
        return message;
    }

    public final boolean hasExtra() {
        return (bitField & 0x00000002) != 0;
    }

    public final ExtraMessage getExtra() {
        ExtraMessage message;
        if (extra == null) {
            message = ExtraMessage.getDefaultInstance();
        } else {
            message = extra;
        }
        return message;
    }

    public final boolean hasEnabled() {
        return (bitField & 0x00000004) != 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean hasLabel() {
        return (bitField & 0x00000008) != 0;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Sets the label's presence bit before storing the value, so hasLabel reports true afterwards.
     */
    public final void setLabel(String value) {
        bitField |= 0x00000008;
        label = value;
    }
}
