/*
 * Holds three enum-valued int fields and serves them through one dynamicMethod dispatcher and two
 * getters. A shared default instance is created and registered in the static block, then passed to
 * ProtoRawInfo, used as the builder's prototype and returned as the default. The getters turn
 * stored numbers into enum numbers and substitute 1 where no match is found.
 */
package unnamed;

public final class ClientConfigMessage extends GeneratedMessage2 {
    private static final ClientConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int routingTier_;
    private int mode_;
    private int flags_;

    static {
        ClientConfigMessage clientConfigMessage = new ClientConfigMessage();
        DEFAULT_INSTANCE = clientConfigMessage;
        GeneratedMessage2.registerDefaultInstance(ClientConfigMessage.class, clientConfigMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch is on method - 1: method 4 reaches case 3 and yields a new empty message, and
        // any method outside 3 to 7 returns null.
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", EnumVerifiers.ROUTING_TIER_VERIFIER, "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.FLAGS_VERIFIER};
                ProtoRawInfo protoRawInfo = new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
                return protoRawInfo;
            case 3:
                return new ClientConfigMessage();
            case 4:
                return new ClientConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessage2.parserFor(ClientConfigMessage.class);
        }
        return null;
    }

    public final int getRoutingTier() {
        int forNumber = MathUtils.fromNumber(this.routingTier_);
        // A result of 0 means no match and becomes 1.
        return forNumber == 0 ? 1 : forNumber;
    }

    public final int getMode() {
        // Stored numbers 0..2 map to 1..3; anything else falls back to 1
        int mode = this.mode_;
        int forNumber;
        if (mode != 0) {
            forNumber = 2;
            if (mode != 1) {
                if (mode != 2) {
                    forNumber = 0;
                } else {
                    forNumber = 3;
                }
            }
        } else {
            forNumber = 1;
        }
        if (forNumber == 0) {
            return 1;
        }
        return forNumber;
    }
}
