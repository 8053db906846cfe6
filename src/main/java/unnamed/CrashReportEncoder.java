/*
 * Encodes an error event as five named fields, type, reason, frames, causedBy and overflowCount,
 * into a FieldValueWriter. INSTANCE is the shared encoder, and the static FieldKey constants are
 * created once and reused by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ValueEncoder {
   public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
   public static final FieldKey TYPE_KEY = FieldKey.of("type");
   public static final FieldKey REASON_KEY = FieldKey.of("reason");
   public static final FieldKey FRAMES_KEY = FieldKey.of("frames");
   public static final FieldKey CAUSED_BY_KEY = FieldKey.of("causedBy");
   public static final FieldKey OVERFLOW_COUNT_KEY = FieldKey.of("overflowCount");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must also be an ErrorDetails, since both casts apply to the same object; any
      // other type throws ClassCastException.
      ErrorEvent event = (ErrorEvent)value;
      FieldValueWriter writer = (FieldValueWriter)context;
      String type = ((ErrorDetails) event).type;
      writer.writeObject(TYPE_KEY, type);
      ErrorDetails details = (ErrorDetails)event;
      final String reason = details.reason;
      writer.writeObject(REASON_KEY, reason);
      writer.writeObject(FRAMES_KEY, details.frames);
      writer.writeObject(CAUSED_BY_KEY, details.causedBy);
      // overflowCount is written as an int; the other four fields go through writeObject, which
      // leaves their encoding to the writer.
      writer.writeInt(OVERFLOW_COUNT_KEY, details.overflowCount);
   }
}
