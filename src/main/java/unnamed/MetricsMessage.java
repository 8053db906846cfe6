/*
 * Lite protobuf message with string, integer, boolean and long fields, six repeated lists, several
 * nested messages and presence bits packed into bitField0. One default instance is created and
 * registered when the class loads. newBuilder and dynamicMethod derive builders, fresh instances
 * and schema info from that instance. List fields start as the shared ProtoListHolder.EMPTY and
 * are replaced with a mutable copy on the first indexed set.
 */
package unnamed;

import java.util.List;

public final class MetricsMessage extends LiteProtoMessage {
    private static final MetricsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: value 1 is read by hasName, 2 by hasTimestamp, 128 by hasConfig and 512 by
     * hasCache.
     */
    private int bitField0;
    private CacheHolder cache_;
    private MetricsConfig config_;
    private ConfigMessage durations_;
    private boolean enabled_;
    private ProtoList flags_;
    private long hash_;
    private ProtoList items_;
    private ProtoList lists_;
    private String note_;
    private ProtoList params_;
    private ProcessMessage process_;
    private SettingsMessage settings_;
    private int state_;
    private String traceName_;
    private String url_;
    private SourceExtension unknownFields_;
    private ProtoList extras_;
    /**
     * title_ is set at its declaration; the other string fields are set in the constructor, so
     * every string field starts as "" rather than null.
     */
    private String title_ = "";

    static {
        MetricsMessage messagesMessage = new MetricsMessage();
        DEFAULT_INSTANCE = messagesMessage;
        // Registration lets the lite runtime look up the default instance by class.
        LiteProtoMessage.registerDefaultInstance(MetricsMessage.class, messagesMessage);
    }

    public MetricsMessage() {
        ProtoListHolder protoListHolder = ProtoListHolder.EMPTY;
        this.extras_ = protoListHolder;
        this.items_ = protoListHolder;
        this.params_ = protoListHolder;
        this.note_ = "";
        this.lists_ = protoListHolder;
        this.flags_ = protoListHolder;
        this.traceName_ = "";
        this.url_ = "";
        this.unknownFields_ = ExtensionUtils.EMPTY;
    }

    public static MetricsMessageBuilder newBuilder() {
        // Every builder starts from the shared default instance.
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSecondListCount() {
        return this.items_.size();
    }

    public final ListElement getSecondListAt(int i) {
        return (ListElement) this.items_.get(i);
    }

    public final List getThirdList() {
        return this.params_;
    }

    public final List getFourthList() {
        return this.lists_;
    }

    public final int getFourthListCount() {
        return this.lists_.size();
    }

    public final ProtoList getFifthList() {
        return this.flags_;
    }

    public final String getTraceName() {
        return this.traceName_;
    }

    public final boolean hasConfig() {
        return (this.bitField0 & 128) != 0;
    }

    public final MetricsConfig getConfig() {
        MetricsConfig messagesConfig = this.config_;
        // An unset nested message reads as that type's default instance, never null.
        return messagesConfig == null ? MetricsConfig.getDefaultInstance() : messagesConfig;
    }

    public final boolean hasCache() {
        return (this.bitField0 & 512) != 0;
    }

    public final CacheHolder getCache() {
        CacheHolder cacheHolder = this.cache_;
        return cacheHolder == null ? CacheHolder.getDefaultInstance() : cacheHolder;
    }

    public final SourceExtension getUnknownFields() {
        return this.unknownFields_;
    }

    public final void setFirstList(int i, PreferenceMessage preferenceMessage) {
        ProtoList protoList = this.extras_;
        if (!((MutableList) protoList).isMutable) {
            // Copy-on-write: a list that is not mutable is replaced by a mutable copy with double
            // the capacity before the write; e.g. 3 elements give a copy with capacity 6, and an
            // empty list gives capacity 0.
            protoList = protoList.mutableCopyWithCapacity(protoList.size() << 1);
            this.extras_ = protoList;
        }
        protoList.set(i, preferenceMessage);
    }

    public final void setSecondList(int i, ListElement listElement) {
        ProtoList protoList = this.items_;
        if (!((MutableList) protoList).isMutable) {
            protoList = protoList.mutableCopyWithCapacity(protoList.size() << 1);
            this.items_ = protoList;
        }
        protoList.set(i, listElement);
    }

    public final void clearThirdList() {
        // The field is pointed back at the shared empty list rather than emptied in place, so a
        // list returned earlier by getThirdList keeps its contents.
        this.params_ = ProtoListHolder.EMPTY;
    }

    public final void clearFourthList() {
        this.lists_ = ProtoListHolder.EMPTY;
    }

    @Override // unnamed.LiteProtoMessage
    public final Object dynamicMethod(int i) {
        // dynamicMethod receives one-based codes: after subtracting 1, 2 returns schema info, 3 a
        // new message, 4 a builder, 5 the default instance and 6 the newRef result; any other
        // value returns null. E.g. i = 5 gives 4 and returns a builder.
        int intValue = i - 1;
        if (intValue == 2) {
            Object[] objArr = {"", "", "", "", "", PreferenceMessage.class, "", ListElement.class, "", MetricsEntry.class, "", "",
                    "", ItemListMessage.class, "", ProtoRecordMessage.class, "", "", "", "", "", "", "", ""};
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (intValue == 3) {
            return new MetricsMessage();
        }
        if (intValue != 4) {
            if (intValue == 5) {
                return DEFAULT_INSTANCE;
            }
            if (intValue != 6) {
                return null;
            }
            return LiteProtoMessage.newRef(MetricsMessage.class);
        }
        return new MetricsMessageBuilder(DEFAULT_INSTANCE);
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        // getTimestamp returns hash_, and hasTimestamp tests bit value 2.
        return this.hash_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        // getName returns title_, and hasName tests bit value 1.
        return this.title_;
    }

    public final ProtoList getFirstList() {
        return this.extras_;
    }

    public final int getFirstListCount() {
        return this.extras_.size();
    }

    public final PreferenceMessage getFirstListAt(int i) {
        return (PreferenceMessage) this.extras_.get(i);
    }
}
