/*
 * Operations a message type supports: checking that it is initialized, freezing it, and merging
 * from another message, a reader or a byte range. It also covers writing the message out and
 * computing its size, equality, hash and default instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.IOException;

public interface MessageSchema {
  boolean isInitialized(Object message);

  void makeImmutable(Object message);

  void mergeFrom(Object message, Object other);

  void mergeFrom(
      Object message,
      SlotTableReader reader,
      ExtensionRegistry extensions)
      throws IOException;

  void mergeFromBytes(
      Object message,
      byte[] data,
      int start,
      int end,
      ParseContext context)
      throws zzagl;

  void writeTo(Object message, ResponseBodyWrapper writer) throws IOException;

  int getSerializedSize(GeneratedMessage2 message);

  boolean isEqualMessage(GeneratedMessage2 first, GeneratedMessage2 second);

  int computeHashCode(GeneratedMessage2 message);

  GeneratedMessage2 getDefaultInstance();
}
