/*
 * Protocol-buffer-style message holding a version with a presence bit and two repeated fields,
 * items and extras, both starting as the shared empty ProtoList. The setters replace a list with a
 * mutable copy before writing if it is not mutable. dynamicMethod hands the runtime its schema, a
 * new instance, a builder, the default instance or a parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessage2 {
    /**
     * Presence bits: bit 0 (value 1) records whether version is set, which hasVersion tests.
     */
    private int bitField0;
    private int version;
    private ProtoList items;
    private boolean flagOne;
    private boolean flagTwo;
    /**
     * Both lists start as the same shared empty list, so the first set on either must copy it.
     */
    private ProtoList extras = items = ProtoArrayList.EMPTY;

    private static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public final ExtraMessage getExtra(int index) { return (ExtraMessage) this.extras.get(index); }

    /**
     * An immutable list is first swapped for a mutable copy with twice its size as capacity: 5
     * elements give capacity 10.
     */
    public final void setItem(int index, ItemMessage value) {
        ProtoList list = this.items;
        if (!((AbstractProtoList) list).isMutable)
            this.items = list = list.mutableCopyWithCapacity(list.size() << 1);
        list.set(index, value);
    }

    public final void setExtra(int index, ExtraMessage value) {
        ProtoList list = this.extras;
        if (!((AbstractProtoList) list).isMutable)
            this.extras = list = list.mutableCopyWithCapacity(list.size() << 1);
        list.set(index, value);
    }

    @Override
    public final Object dynamicMethod(int mode) {
        // mode is shifted down by one. Mode 3 returns schema info naming ItemMessage and
        // ExtraMessage as element classes, 4 a new instance, 5 a builder, 6 the default instance
        // and 7 a parser; any other mode returns null.
        switch (mode - 1) {
            case 2:
                Object[] args = new Object[] { "", "", "", ItemMessage.class, "", ExtraMessage.class, "", "" };
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessage2.createParser(ItemListMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasVersion() { return (this.bitField0 & 1) != 0; }
    public final int getVersion() { return this.version; }

    public final List getItemList() { return this.items; }
    public final int getItemCount() { return this.items.size(); }
    public final ItemMessage getItem(int index) { return (ItemMessage) this.items.get(index); }

    public final ProtoList getExtraList() { return this.extras; }
    public final int getExtraCount() { return this.extras.size(); }
}
