/*
 * A message type with no fields of its own. Its static block creates and registers one default
 * instance, and dynamicMethod answers numbered requests against that instance.
 */
package unnamed;

public final class ListMessage extends GeneratedMessage2 {
    private static final ListMessage DEFAULT_INSTANCE;
    private ProtoList unknownFields;

    static {
        ListMessage message = new ListMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage2.registerDefaultInstance(ListMessage.class, message);
    }

    public ListMessage() {
        ProtoList protoList = ProtoListHolder.EMPTY_LIST;
        this.unknownFields = protoList;
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        // The request number is shifted down by one before matching. So i=3 builds raw schema
        // info, i=4 a new message, i=5 a ScalarReader over the default, i=6 the default instance,
        // i=7 the registered default, and any other number gives null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        return GeneratedMessage2.getDefaultInstanceFor(ListMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ScalarReader(DEFAULT_INSTANCE);
            }
            return new ListMessage();
        }
        Object[] objArr = {""};
        return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
