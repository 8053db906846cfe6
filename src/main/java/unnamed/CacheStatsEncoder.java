/*
 * Encodes a TimeRange as a message of two long fields: start becomes currentCacheSizeBytes with
 * protobuf tag 1 and end becomes maxCacheSizeBytes with tag 2. The descriptors are built once in
 * the static block, each with an unmodifiable property map keyed by the Protobuf class.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
   public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
   public static final FieldDescriptor currentCacheSizeBytesDescriptor;
   public static final FieldDescriptor maxCacheSizeBytesDescriptor;

   static {
      // Each descriptor gets a copied, unmodifiable map, so later changes to the local HashMap
      // cannot reach it.
      ProtobufTagConfig currentTag = new ProtobufTagConfig(1);
      HashMap currentProperties = new HashMap<>();
      currentProperties.put(Protobuf.class, currentTag);
      currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(currentProperties)));
      ProtobufTagConfig maxTag = new ProtobufTagConfig(2);
      HashMap maxProperties = new HashMap<>();
      maxProperties.put(Protobuf.class, maxTag);
      maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(maxProperties)));
   }

   @Override
   public final void encode(Object value, Object output) throws IOException {
      TimeRange stats = (TimeRange) value;
      FieldWriter writer = (FieldWriter) output;
      // Writes tag 1 then tag 2.
      writer.writeLong(currentCacheSizeBytesDescriptor, stats.start);
      writer.writeLong(maxCacheSizeBytesDescriptor, stats.end);
   }
}
