/*
 * Holds a small message with an enum-like kind, a label, an enabled flag and a list of items. Bits
 * in bitField0_ record which scalar fields are present. dynamicMethod answers numbered requests
 * from GeneratedMessage2 with a new instance, a reader, the default instance or schema data. The
 * static block creates the shared default instance and registers it with the base class before any
 * accessor can return it.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessage2 {
    private static final ProtoMessageData DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_;
    private boolean enabled_;
    private String label_ = "";
    private ProtoList items_ = ProtoListHolder.EMPTY;

    public static ProtoMessageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is shifted down by one. Shifted values 2 to 6 each return their own
        // object, and every other value returns null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProtoMessageData();
            }
            if (i2 == 4) {
                return new ScalarReader(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            return GeneratedMessage2.newDefaultInstance(ProtoMessageData.class);
        }
        return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""});
    }

    /**
     * Presence bits: 1 marks kind, 2 marks label and 4 marks enabled. getters return field values
     * whatever the bits say.
     */
    public final boolean hasKind() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final String getLabel() {
        return this.label_;
    }

    /**
     * Stored kinds 1 to 6 become 2 to 7, and 0 or any unknown value becomes 1. For example, 3
     * gives 4 and 9 gives 1.
     */
    public final int getKindNumber() {
        int i = this.kind_;
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            if (i == 2) {
                return 3;
            }
            if (i == 3) {
                return 4;
            }
            if (i == 4) {
                return 5;
            }
            if (i == 5) {
                return 6;
            }
            if (i != 6) {
                return 1;
            }
            return 7;
        }
        return 1;
    }

    public final ProtoList getItems() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    static {
        ProtoMessageData genericView = new ProtoMessageData();
        DEFAULT_INSTANCE = genericView;
        GeneratedMessage2.registerDefaultInstance(ProtoMessageData.class, genericView);
    }
}
