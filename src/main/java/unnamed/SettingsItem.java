/*
 * Message with a name, label, enabled flag, ratio, item list and an enumerated value; optional
 * fields record presence as bits in bitField0_, and a shared default instance is registered at
 * class load.
 */
package unnamed;

import java.util.List;

public final class SettingsItem extends MessageBase {
    private static final SettingsItem DEFAULT_INSTANCE;
    private int bitField0_;
    private int valueCase_;
    private boolean enabled_;
    private double ratio_;
    private ItemList items_;
    private String name_;
    private String label_;

    /**
     * i = 1 returns 1, 3 the schema info, 4 a new instance, 5 a builder on the default, 6 the
     * default itself; any other i reaches the throw.
     */
    @Override // unnamed.MessageBase
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoInternal.ENUM_VERIFIER, "", SettingsItem.class, "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * Label, enabled and ratio use bits 4, 8 and 16; a has-method can be false while the getter
     * returns the default value.
     */
    public final boolean hasLabel() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 16) != 0;
    }

    public final double getRatio() {
        return this.ratio_;
    }

    // Maps the stored enum value to its number; unrecognized values fall back to 1.
    public final int getValueCase() {
        int i = this.valueCase_;
        // For example a stored 2 gives 3, and a stored 0 gives 1.
        int number = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
        return number == 0 ? 1 : number;
    }

    static {
        SettingsItem settingsItem = new SettingsItem();
        DEFAULT_INSTANCE = settingsItem;
        MessageBase.registerDefaultInstance(SettingsItem.class, settingsItem);
    }

    /**
     * Defaults keep the getters from returning null on a fresh instance.
     */
    public SettingsItem() {
        this.items_ = ProtobufLists.EMPTY_LIST;
        this.name_ = "";
        this.label_ = "";
    }
}
