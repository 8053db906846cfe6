/*
 * A kotlinx.serialization serializer for DownloadTarget with five elements at fixed indices: url,
 * user_agent, nullable referrer, incognito and name. serialize writes all five in index order.
 * deserialize accepts the elements in whatever order the decoder reports them and records each
 * index it saw in a bit mask. That mask is passed to the DownloadTarget constructor together with
 * the values. childSerializers must stay aligned with the descriptor's indices.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class DownloadTargetSerializer implements GeneratedSerializer {
   public static final DownloadTargetSerializer instance = new DownloadTargetSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The last argument, 5, is the element count and must match the number of addElement calls
      // below.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.berrybrowser.downloader.model.DownloadTarget", instance, 5);
      // The false argument marks each element as not optional in the descriptor.
      builder.addElement("url", false);
      builder.addElement("user_agent", false);
      builder.addElement("referrer", false);
      builder.addElement("incognito", false);
      builder.addElement("name", false);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(Decoder input) {
      SerialDescriptor descriptor = DownloadTargetSerializer.descriptor;
      CompositeDecoder decoder = input.beginStructure(descriptor);
      int seenFields = 0;
      boolean incognito = false;
      String url = null;
      String userAgent = null;
      String referrer = null;
      String name = null;
      boolean reading = true;
      while (reading) {
         // The decoder returns -1 once the structure has no more elements, which ends the loop.
         int index = decoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               url = decoder.decodeStringElement(descriptor, 0);
               // Element i sets bit i of the mask. For example, reading only url and name leaves
               // the mask at 0x11, which is 17.
               seenFields |= 1;
               break;
            case 1:
               userAgent = decoder.decodeStringElement(descriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               // The current referrer is passed in as the previous value. referrer is the only
               // element that may decode to null.
               referrer = (String) decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, referrer);
               seenFields |= 4;
               break;
            case 3:
               incognito = decoder.decodeBooleanElement(descriptor, 3);
               seenFields |= 8;
               break;
            case 4:
               name = decoder.decodeStringElement(descriptor, 4);
               seenFields |= 0x10;
               break;
            default:
               // Any index beyond 4 is rejected rather than skipped.
               throw new UnknownFieldException(index);
         }
      }
      decoder.endStructure(descriptor);
      return new DownloadTarget(seenFields, url, userAgent, referrer, incognito, name);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The array order must match the descriptor indices 0 to 4. Only referrer is wrapped as
      // nullable.
      return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DownloadTarget target = (DownloadTarget) value;
      // A null value fails here, before any structure is begun.
      Intrinsics.checkNotNullParameter(target, "value");
      SerialDescriptor descriptor = DownloadTargetSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, target.url);
      output.encodeStringElement(descriptor, 1, target.userAgent);
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, target.referrer);
      output.encodeBooleanElement(descriptor, 3, target.incognito);
      output.encodeStringElement(descriptor, 4, target.name);
      output.endStructure(descriptor);
   }
}
