/*
 * Message in the protocol-buffer-lite style holding a name, timestamp, duration, count, offset and
 * a repeated list of Item values, with builders created from the shared default instance. Scalar
 * setters record presence in bitField, and the has methods read it back. The item list starts as
 * the shared immutable ProtoLists.EMPTY and is replaced by a mutable copy on the first change, so
 * every list mutator calls ensureItemsCapacity first. dynamicMethod answers numbered requests from
 * the base class for new instances, builders, schema info and the default instance.
 */
package unnamed;

import java.util.List;

public final class EventBatch extends MessageBase {
    /**
     * Created and registered in the static block so MessageBase can look it up by class;
     * newBuilder and dynamicMethod both work from it.
     */
    private static final EventBatch DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp_;
    private long duration_;
    private int count_;
    private long offset_;
    private ItemList items_ = ProtoLists.EMPTY;
    private String name_ = "";

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        MessageBase.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setItem(int i, Item item) {
        ensureItemsCapacity();
        this.items_.set(i, item);
    }

    public final void addItem(Item item) {
        // getClass is only a null check: a null item throws NullPointerException before the list
        // changes.
        item.getClass();
        ensureItemsCapacity();
        this.items_.add(item);
    }

    public final void addAllItems(Iterable values) {
        ensureItemsCapacity();
        ListHelpers.addAll(values, this.items_);
    }

    public final void clearItems() {
        // Going back to the shared empty list means the next mutation copies again.
        this.items_ = ProtoLists.EMPTY;
    }

    public final void removeItem(int i) {
        ensureItemsCapacity();
        this.items_.remove(i);
    }

    public final void setName(String str) {
        // Null check as in addItem; presence bit 1 is set only after it passes.
        str.getClass();
        this.bitField |= 1;
        this.name_ = str;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 2;
        this.timestamp_ = j;
    }

    public final void setDuration(long j) {
        this.bitField |= 4;
        this.duration_ = j;
    }

    public final void setOffset(long j) {
        this.bitField |= 16;
        this.offset_ = j;
    }

    public final void ensureItemsCapacity() {
        ItemList itemList = this.items_;
        if (!((ListBase) itemList).mutable) {
            int size = itemList.size();
            // The copy doubles the size as capacity: a frozen list of 3 items becomes a mutable
            // one with room for 6, while a list that is already mutable is kept as it is.
            this.items_ = itemList.mutableCopyWithCapacity(size + size);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes are shifted down by one: 1 returns the byte 1, 3 the schema info with Item
        // as the list element class, 4 a fresh message, 5 a builder over the default instance, 6
        // the default instance; 2 and any other code reach throw null, which raises
        // NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new EventBatchBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new EventBatch();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class, "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final Item getItem(int i) {
        return (Item) this.items_.get(i);
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasDuration() {
        return (this.bitField & 4) != 0;
    }

    public final long getDuration() {
        return this.duration_;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }
}
