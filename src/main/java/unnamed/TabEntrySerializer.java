/*
 * Serializes and deserializes EntryPayload with kotlinx.serialization as a seven-element
 * structure. The elements are id, created_at, url, title, nav_lock, activation_time and
 * loading_finished, and the element index is the same in every method. Decoding reads elements in
 * any order until the decoder signals the end. It records one bit per element seen and passes that
 * mask to EntryPayload with the values. Encoding always writes the id. Every other field is
 * written only when the format asks for defaults or the value differs from the default that
 * element's check uses.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TabEntrySerializer implements GeneratedSerializer {
   public static final TabEntrySerializer INSTANCE = new TabEntrySerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.tab_impl.TabEntry", INSTANCE, 7);
      // The id is marked not optional; the other six are optional and may be left out of the
      // input.
      builder.addElement("id", false);
      builder.addElement("created_at", true);
      builder.addElement("url", true);
      builder.addElement("title", true);
      builder.addElement("nav_lock", true);
      builder.addElement("activation_time", true);
      builder.addElement("loading_finished", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 4 of EntryPayload's lazy serializers supplies the nav lock serializer, and the same
      // slot is used when encoding and decoding.
      LazyValue[] children = EntryPayload.childSerializers;
      StringSerializer text = StringSerializer.INSTANCE;
      KSerializer urlSerializer = BuiltinSerializersKt.getNullable(text);
      KSerializer titleSerializer = BuiltinSerializersKt.getNullable(text);
      KSerializer navLockSerializer = BuiltinSerializersKt.getNullable((KSerializer) children[4].getValue());
      // Array positions must match the element indices added in the static block.
      KSerializer[] serializers = new KSerializer[7];
      serializers[0] = IntSerializer.INSTANCE;
      serializers[1] = LongSerializer.INSTANCE;
      serializers[2] = urlSerializer;
      serializers[3] = titleSerializer;
      serializers[4] = navLockSerializer;
      serializers[5] = LongSerializer.INSTANCE;
      serializers[6] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TabEntrySerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      LazyValue[] children = EntryPayload.childSerializers;
      // Bit i is set when element i is read. For example, input holding only id and url gives mask
      // 1 | 4 = 5.
      int mask = 0;
      int id = 0;
      boolean loadingFinished = false;
      long createdAt = 0L;
      long activationTime = 0L;
      String url = null;
      String title = null;
      NavLock navLock = null;
      boolean reading = true;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is the decoder's end-of-structure signal, which ends the loop.
         case -1:
            reading = false;
            continue;
         case 0:
            id = structure.decodeIntElement(descriptor, 0);
            mask |= 1;
            continue;
         case 1:
            createdAt = structure.decodeLongElement(descriptor, 1);
            mask |= 2;
            continue;
         case 2:
            // The current value is passed as the previous value for nullable decoding.
            url = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
            mask |= 4;
            continue;
         case 3:
            title = (String) structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
            mask |= 8;
            continue;
         case 4:
            navLock = (NavLock) structure.decodeNullableSerializableElement(descriptor, 4, (KSerializer) children[4].getValue(), navLock);
            mask |= 16;
            continue;
         case 5:
            activationTime = structure.decodeLongElement(descriptor, 5);
            mask |= 32;
            continue;
         case 6:
            loadingFinished = structure.decodeBooleanElement(descriptor, 6);
            mask |= 64;
            continue;
         default:
            // An index outside 0–6 is reported through throwUnknownField.
            ReportSubmitHandler.throwUnknownField(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      // Elements that were never read keep the local defaults here, and their mask bits stay
      // clear.
      return new EntryPayload(mask, id, createdAt, url, title, navLock, activationTime, loadingFinished);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EntryPayload entry = (EntryPayload) value;
      SerialDescriptor descriptor = TabEntrySerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      LazyValue[] children = EntryPayload.childSerializers;
      int id = entry.id;
      long createdAt = entry.createdAt;
      // The id is written unconditionally because it is the only required element.
      structure.encodeIntElement(descriptor, 0, id);
      // createdAt is compared with the clock at encode time, so it is skipped only when it equals
      // the current millisecond.
      if (structure.shouldEncodeElementDefault(descriptor, 1) || createdAt != System.currentTimeMillis()) {
         structure.encodeLongElement(descriptor, 1, createdAt);
      }

      // url, title and nav lock are skipped when null, unless the format requests defaults.
      if (structure.shouldEncodeElementDefault(descriptor, 2) || entry.url != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, entry.url);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 3) || entry.title != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, entry.title);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || entry.navLock != null) {
         structure.encodeNullableSerializableElement(descriptor, 4, (KSerializer) children[4].getValue(), entry.navLock);
      }

      // activationTime is skipped at 0, and loadingFinished is skipped when false.
      if (structure.shouldEncodeElementDefault(descriptor, 5) || entry.activationTime != 0L) {
         structure.encodeLongElement(descriptor, 5, entry.activationTime);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 6) || entry.loadingFinished) {
         structure.encodeBooleanElement(descriptor, 6, entry.loadingFinished);
      }

      structure.endStructure(descriptor);
   }
}
