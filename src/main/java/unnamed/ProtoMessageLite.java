/*
 * Protobuf-lite style message holding one items list, which starts as a shared empty list. A
 * default instance is registered when the class loads. dynamicMethod dispatches on an operation
 * code.
 */
package unnamed;

public final class ProtoMessageLite extends MessageLiteBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private ItemList items;

    static {
        MessageLiteBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    public ProtoMessageLite() {
        ItemList emptyList = EmptyItemLists.EMPTY;
        this.items = emptyList;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are one-based. Code 1 gives byte 1. Code 2 and unknown codes throw a
        // NullPointerException. Codes 3 to 6 return message info, a new instance, a builder and
        // the default instance.
        int index = methodToInvoke - 1;
        Object result;
        switch(index) {
        case 0:
            result = (byte)1;
            return result;
        case 1:
        default:
            throw null;
        case 2:
            Object[] objects = new Object[]{""};
            ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        case 3:
            return new ProtoMessageLite();
        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
        case 5:
            result = DEFAULT_INSTANCE;
            return result;
        }
    }

}
