/*
 * Encodes a LongPair as two long fields through a FieldWriter: startMs with protobuf tag 1 and
 * endMs with tag 2. One shared instance is exposed.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements RecordEncoder {
   public static final TimeRangeEncoder instance = new TimeRangeEncoder();
   public static final FieldSpec startMsField;
   public static final FieldSpec endMsField;

   static {
      ProtobufTagConfig startConfig = new ProtobufTagConfig(1);
      HashMap startAnnotations = new HashMap();
      startAnnotations.put(ProtoTag.class, startConfig);
      // The annotation map is copied and wrapped unmodifiable, so later changes to
      // startAnnotations cannot reach the field spec.
      startMsField = new FieldSpec("startMs", Collections.unmodifiableMap(new HashMap(startAnnotations)));
      ProtobufTagConfig endConfig = new ProtobufTagConfig(2);
      HashMap endAnnotations = new HashMap();
      endAnnotations.put(ProtoTag.class, endConfig);
      endMsField = new FieldSpec("endMs", Collections.unmodifiableMap(new HashMap(endAnnotations)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      LongPair range = (LongPair) value;
      FieldWriter writer = (FieldWriter) context;
      // first becomes startMs and second becomes endMs; for example, the pair (1000, 5000) writes
      // startMs=1000 and then endMs=5000.
      writer.writeLong(startMsField, range.first);
      writer.writeLong(endMsField, range.second);
   }
}
