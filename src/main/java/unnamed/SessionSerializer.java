/*
 * Stores SessionData as UTF-8 text in the default string format. The default value wraps a session
 * built by the factory with a null argument. Reading loads the whole stream into memory before
 * decoding, and any parse failure is reported as a CorruptionException.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import kotlinx.serialization.KSerializer;
import kotlin.text.Charsets;

public final class SessionSerializer implements Serializer {
   public final SessionFactory defaultFactory;

   public SessionSerializer(SessionFactory defaultFactory) {
      this.defaultFactory = defaultFactory;
   }

   @Override
   public final Object createDefault() {
      return new SessionData(this.defaultFactory.create(null), null, null);
   }

   @Override
   public final void writeTo(final Object t, OutputSink sink) {
      SessionData value = (SessionData)t;
      // Encodes the whole value to one string and writes its bytes in a single call.
      byte[] bytes = StringFormat.DEFAULT.encodeToString((KSerializer)SessionData.Companion.serializer(), value).getBytes(Charsets.UTF_8);
      sink.write(bytes);
   }

   @Override
   public final Object readFrom(FileInputStream stream) {
      try {
         try {
            StringFormat format = StringFormat.DEFAULT;
            // The buffer starts at the larger of 8192 bytes and the count the stream reports as
            // available, which limits regrowth while copying.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            IoUtils.copyTo(stream, buffer);
            byte[] bytes = buffer.toByteArray();
            String text = new String(bytes, Charsets.UTF_8);
            FormatModule module = format.module;
            return (SessionData)format.decodeFromString((KSerializer)SessionData.Companion.serializer(), text);
         } catch (Exception e) {
            throw new CorruptionException("Cannot parse session data", e);
         }
      } catch (Throwable thrown) {
         // Rethrows whatever escaped, including the CorruptionException, without wrapping it, even
         // though the method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
