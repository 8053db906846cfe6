/*
 * Encodes values by kind. Kind 1 writes a Map.Entry's key and value as two fields of an
 * EncoderContext, and every other kind throws an EncodingException that names the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
   public final byte kind;

   public MapEntryEncoder(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      switch(this.kind) {
      case 0:
         // Kind 0 and the default case throw the same message. value must be non-null here, or
         // getClass throws NullPointerException first.
         throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      case 1: {
         Map.Entry entry = (Map.Entry) value;
         EncoderContext context = (EncoderContext) target;
         context.add(EncoderFields.entryKey, entry.getKey());
         context.add(EncoderFields.entryValue, entry.getValue());
         return;
      }
      default:
         throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }
}
