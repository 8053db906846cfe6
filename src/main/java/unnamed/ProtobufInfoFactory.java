/*
 * Resolves message info for protobuf-lite classes. Variant 0 accepts only GeneratedMessageLite
 * subclasses, and every other variant supports nothing. The shared instance uses variant 0.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class ProtobufInfoFactory implements ClassRegistry {

    public final int variant;
    public static final ProtobufInfoFactory instance = new ProtobufInfoFactory(0);

    public ProtobufInfoFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public RawMessageInfo resolve(Class messageType) {
        switch (this.variant) {
            case 0:
                if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
                } else {
                    try {
                        // Reads the result of b(3) from the class's default instance. Any
                        // exception here, including a failed cast, is wrapped with the class name.
                        return (RawMessageInfo) GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class)).b(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
                    }
                }
            default:
                // Any variant other than 0 must be asked isRegistered first; that returns false,
                // so resolve should never be reached.
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public boolean isRegistered(Class messageType) {
        switch (this.variant) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }
}
