/*
 * Encodes a LogRequest as one field, logRequest, which holds the list of requests from
 * LogRequestImpl; the shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ValueEncoder {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final FieldKey logRequestKey = FieldKey.of("logRequest");

    @Override
    public final void encode(Object o, Object o1)
            throws IOException {
        LogRequest logRequest = (LogRequest) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        // Any LogRequest that is not a LogRequestImpl makes this cast throw.
        ArrayList requests = ((LogRequestImpl) logRequest).requests;
        encoderContext.add(logRequestKey, requests);
    }
}
