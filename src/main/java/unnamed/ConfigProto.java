/*
 * Defines a generated message type with a bit field and an update timestamp in milliseconds. A
 * shared DEFAULT_INSTANCE is registered with the ia7 base when the class loads. The method s
 * answers operation codes from that base by returning schema info, a fresh instance, a reader, the
 * default instance, or a newly made default.
 */
package unnamed;

public final class ConfigProto extends ia7 {
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private int bitField;
    private long updatedAtMillis;
    private ProtoList unknownFields = ProtoListHolder.EMPTY;
    private ProtoList memoizedUnknownFields = this.unknownFields;
    private ProtoList pendingUnknownFields = this.memoizedUnknownFields;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE is built, so the base can find the
        // default instance by class.
        ia7.o(ConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object s(int i) {
        // Codes are shifted down by one. For example, i=3 reaches case 2 and returns schema info
        // that references ConfigEntryProto. i=4 gives a new instance, i=5 a ScalarReader over the
        // default, i=6 the default itself and i=7 ia7.newDefaultInstance. Any other code returns
        // null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", ConfigEntryProto.class, ""};
                ConfigProto configProto = DEFAULT_INSTANCE;
                return new ProtoRawInfo(configProto, "", objArr);
            case 3:
                return new ConfigProto();
            case 4:
                return new ScalarReader(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ia7.newDefaultInstance(ConfigProto.class);
            default:
                return null;
        }
    }
}
