/*
 * Base for messages that are written either into one exact-size array or through a buffered
 * stream. Both paths size the message first with getSerializedSize and then call writeFields, so
 * subclasses must be GeneratedMessage2 instances.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class SerializableMessage implements MessageBase {
   protected transient int cachedSize;

   public final byte[] toByteArray() {
      try {
         int size = ((GeneratedMessage2) this).getSerializedSize(null);
         // An empty message returns the shared EmptyBytes.EMPTY array rather than a new one.
         if (size == 0) {
            return EmptyBytes.EMPTY;
         }

         byte[] bytes = new byte[size];
         ExtensionLoader writer = new ByteArrayWriter(bytes, size);
         ((GeneratedMessage2) this).writeFields(writer);
         writer.flush();
         return bytes;
      } catch (IOException e) {
         String name = getClass().getName();
         int length = name.length();
         StringBuilder builder = new StringBuilder(length + 72);
         Utils.appendFour(builder, "Serializing ", name, " to a ", "byte array");
         ErrorReporter.report(builder.append(" threw an IOException (should never happen).").toString(), e);
         return null;
      }
   }

   public final void writeTo(OutputStream stream) throws IOException {
      GeneratedMessage2 message = (GeneratedMessage2) this;
      int size = message.getSerializedSize(null);
      // The buffer is capped at 4096 bytes: a 10000-byte message streams through a 4096-byte
      // buffer, and a 100-byte message through a 100-byte one.
      int bufferSize = size > 4096 ? 4096 : size;
      BufferedProtoWriter writer = new BufferedProtoWriter(stream, bufferSize);
      message.writeFields(writer);
      // Only bytes still in the buffer are flushed; the stream itself is neither flushed nor
      // closed here.
      if (writer.position > 0) {
         writer.flushBuffer();
      }
   }

   public abstract int getSerializedSize(MessageSizer sizer);
}
