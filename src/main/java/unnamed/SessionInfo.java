/*
 * Protocol buffer message holding a timestamp and a name. A single default instance is created
 * when the class loads and is registered with GeneratedMessage2. dynamicMethod answers the base
 * class's numbered requests with raw schema info, a new instance, a reader, the default instance
 * or message info, and returns null for any other number.
 */
package unnamed;

public final class SessionInfo extends GeneratedMessage2 {
    private static final SessionInfo DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
      private String name = "";

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        GeneratedMessage2.registerDefaultInstance(SessionInfo.class, sessionInfo);
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one, so 3 yields the raw info, 4 a new message, 5
        // a reader over the default instance, 6 the default instance itself and 7 the message
        // info.
        int i = method - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return i != 6 ? null : GeneratedMessage2.newMessageInfo(SessionInfo.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ScalarReader(DEFAULT_INSTANCE);
            }
            return new SessionInfo();
        }
        Object[] objArr = {"", "", ""};
        SessionInfo sessionInfo = DEFAULT_INSTANCE;
        return new ProtoRawInfo(sessionInfo, "", objArr);
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
