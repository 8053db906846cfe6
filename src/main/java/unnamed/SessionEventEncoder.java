/*
 * Encoder that writes a session start event as three named fields: a fixed SESSION_START event
 * type, then the event's session data and its application info. The shared instance and the field
 * keys are created once, and encode always writes the fields in that order.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldKey eventTypeKey = FieldKey.of("eventType");
    public static final FieldKey sessionDataKey = FieldKey.of("sessionData");
    public static final FieldKey applicationInfoKey = FieldKey.of("applicationInfo");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionStartEvent sessionEvent = (SessionStartEvent) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) obj2;

        // getClass throws NullPointerException for a null event before anything is written.
        sessionEvent.getClass();
        SessionEventType eventType = SessionEventType.SESSION_START;
        fieldValueWriter.writeObject(eventTypeKey, eventType);
        fieldValueWriter.writeObject(sessionDataKey, sessionEvent.sessionData);
        fieldValueWriter.writeObject(applicationInfoKey, sessionEvent.applicationInfo);
    }
}
