/*
 * Reports which message classes it handles and returns their info, with behaviour chosen by kind.
 * INSTANCE uses kind 0, which accepts GeneratedMessageLite classes and gets info from the class's
 * default instance. Other kinds report nothing registered and throw from getInstance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class q42 implements ServiceRegistry {
    // 0 handles generated messages; any other kind must never be queried.
    public final int kind;

    public q42(int value) {
        this.kind = value;
    }

    public static final q42 INSTANCE = new q42(0);

    @Override
    public final boolean isRegistered(Class messageType) {
        switch (this.kind) {
            case 0: {
                return GeneratedMessageLite.class.isAssignableFrom(messageType);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final ProtoMessageInfo getInstance(Class messageType) {
        switch (this.kind) {
            case 0: {
                // The type check runs outside the try, so an unsupported class gets
                // IllegalArgumentException directly rather than the wrapped RuntimeException.
                if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Unsupported message type: "
                            + messageType.getName());
                }

                try {
                    return (ProtoMessageInfo)
                            GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class))
                                    .b(3);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for "
                            + messageType.getName(), e);
                }
            }
            default: {
                throw new IllegalStateException("This should never be called.");
            }
        }
    }
}
