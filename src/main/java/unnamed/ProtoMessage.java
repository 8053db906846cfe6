/*
 * Generated-style message holding several long values, a kind code, a label and a repeated list of
 * ProtoMessageItem entries. Each scalar setter stores its value and sets a bit in bitField0, which
 * the has methods test. The item list starts as the shared empty list and is swapped for a mutable
 * copy before any change. dynamicMethod hands the GeneratedMessage2 runtime its builder, parser,
 * default instance and schema.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ProtoMessage extends GeneratedMessage2 {
    /**
     * Registered with GeneratedMessage2 in the static block and used as the template for builders
     * and schema info.
     */
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters: 1 label, 2 start, 4 end, 16 duration, 32 offset, 64 size;
     * hasKind tests 8.
     */
    private int bitField0;
    private long startMillis;
    private long endMillis;
    private int kind;
    private long durationMillis;
    private long offsetMillis;
    private long sizeBytes;
    /**
     * Stays the shared empty list until the first mutation goes through ensureItemsCapacity.
     */
    private ProtoList items = ProtoListHolder.EMPTY;
    private String label = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllItems(Iterable iterable) {
        ensureItemsCapacity();
        ProtoListUtils.addAll(iterable, this.items);
    }

    public final void addItem(ProtoMessageItem item) {
        // Null items are rejected before the list is touched.
        Objects.requireNonNull(item);
        ensureItemsCapacity();
        this.items.add(item);
    }

    public final void clearItems() {
        // Reverts to the shared empty list instead of clearing in place, so the next mutation
        // copies again.
        this.items = ProtoListHolder.EMPTY;
    }

    // Replaces an immutable list with a mutable copy of twice its size
    public final void ensureItemsCapacity() {
        ProtoList protoList = this.items;
        if (((ProtoListBase) protoList).mutable) {
            return;
        }
        // For example, 3 items give a copy sized 6; an empty list gives capacity 0.
        this.items = protoList.copyWithCapacity(protoList.size() << 1);
    }

    public final long getEndMillis() {
        return this.endMillis;
    }

    public final ProtoMessageItem getItem(int i) {
        return (ProtoMessageItem) this.items.get(i);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the live list, not a copy, so callers see later in-place changes unless
     * ensureItemsCapacity has since swapped the list.
     */
    public final List getItemsList() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getKind() {
        return this.kind;
    }

    public final long getOffsetMillis() {
        return this.offsetMillis;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final boolean hasEndMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasKind() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasOffsetMillis() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasSizeBytes() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasStartMillis() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        // The runtime passes a method code. After subtracting 1, 2 builds schema info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 a parser; any other value yields
        // null.
        int i3 = i - 1;
        if (i3 != 2) {
            if (i3 != 3) {
                if (i3 != 4) {
                    if (i3 != 5) {
                        return i3 != 6 ? null : GeneratedMessage2.createParser(ProtoMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        Object[] objArr = {"", "", ProtoMessageItem.class, "", "", "", "", "", "", ""};
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new ProtoRawInfo(protoMessage, "", objArr);
    }

    public final void setDurationMillis(long j) {
        this.bitField0 |= 16;
        this.durationMillis = j;
    }

    public final void setEndMillis(long j) {
        this.bitField0 |= 4;
        this.endMillis = j;
    }

    public final void setItem(int i, ProtoMessageItem item) {
        ensureItemsCapacity();
        this.items.set(i, item);
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.bitField0 |= 1;
        this.label = str;
    }

    public final void setOffsetMillis(long j) {
        this.bitField0 |= 32;
        this.offsetMillis = j;
    }

    public final void setSizeBytes(long j) {
        this.bitField0 |= 64;
        this.sizeBytes = j;
    }

    public final void setStartMillis(long j) {
        this.bitField0 |= 2;
        this.startMillis = j;
    }

    public final void removeItem(int i) {
        ensureItemsCapacity();
        this.items.remove(i);
    }
}
