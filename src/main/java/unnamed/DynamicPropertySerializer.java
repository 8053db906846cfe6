/*
 * Converts DynamicProperty to and from kotlinx.serialization formats. It builds one four-element
 * descriptor in the static initializer, and deserialize, serialize and getDescriptor all use that
 * shared descriptor. Elements 0 and 1 are required strings; elements 2 and 3 are optional nullable
 * strings. deserialize accepts elements in any order the decoder yields them and records which
 * indices it saw in a bitmask. serialize always writes the required pair and writes the optional
 * pair only when they are non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class DynamicPropertySerializer implements GeneratedSerializer {
   /**
    * Static initializers run in textual order, so INSTANCE already exists when the static block
    * passes it to the descriptor.
    */
   public static final DynamicPropertySerializer INSTANCE = new DynamicPropertySerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.analytics.UserPropertyManagerImpl.DynamicProperty", INSTANCE, 4);
      // The second argument marks an element as optional. The order of the addElement calls fixes
      // indices 0 to 3, which deserialize, serialize and childSerializers all depend on.
      builder.addElement("source", false);
      builder.addElement("source_key", false);
      builder.addElement("analytics_name", true);
      builder.addElement("crashlytics_key", true);
      descriptor = builder;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DynamicPropertySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit i is set when element i is read. For example, input holding only source and
      // analytics_name gives mask = 1 | 4 = 5.
      int mask = 0;
      String source = null;
      String sourceKey = null;
      String analyticsName = null;
      String crashlyticsKey = null;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         // The decoder returns -1 when no elements remain, and that ends the loop.
         case -1:
            reading = false;
            break;
         case 0:
            source = composite.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            sourceKey = composite.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            // The value read so far is passed in as the previous value, so a repeated element
            // replaces the earlier one.
            analyticsName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, analyticsName);
            mask |= 4;
            break;
         case 3:
            crashlyticsKey = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, crashlyticsKey);
            mask |= 8;
            break;
         default:
            // Any index above 3 that the decoder reports fails here rather than being skipped.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // This method does not itself check that source and source_key arrived. An absent element
      // stays null, and its bit stays clear in the mask handed to the constructor.
      return new DynamicProperty(mask, source, sourceKey, analyticsName, crashlyticsKey);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      // The array order must match the element indices. The last two entries are wrapped as
      // nullable because their elements may be null.
      return new KSerializer[]{
         serializer, serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)
      };
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      DynamicProperty property = (DynamicProperty)value;
      Intrinsics.checkNotNullParameter(property, "value");
      SerialDescriptor descriptor = DynamicPropertySerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String source = property.source;
      String crashlyticsKey = property.crashlyticsKey;
      String analyticsName = property.analyticsName;
      output.encodeStringElement(descriptor, 0, source);
      output.encodeStringElement(descriptor, 1, property.sourceKey);
      // A null optional field is omitted unless the format's shouldEncodeElementDefault returns
      // true, so null acts as the default value.
      if (output.shouldEncodeElementDefault(descriptor, 2) || analyticsName != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, analyticsName);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || crashlyticsKey != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, crashlyticsKey);
      }
      output.endStructure(descriptor);
   }
}
