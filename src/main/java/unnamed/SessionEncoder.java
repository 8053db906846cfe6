/*
 * Encodes a DataCollectionStatus with the Firebase encoders API as three named fields: performance
 * and crashlytics as objects and sessionSamplingRate as a double. The shared INSTANCE and the
 * field descriptors are static constants.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class SessionEncoder implements ObjectEncoder {

    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor PERFORMANCE = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SESSION_SAMPLING_RATE = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        DataCollectionStatus status = (DataCollectionStatus) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.writeObject(PERFORMANCE, status.performance);
        objectEncoderContext.writeObject(CRASHLYTICS, status.crashlytics);
        objectEncoderContext.writeDouble(SESSION_SAMPLING_RATE, status.sessionSamplingRate);
    }
}
