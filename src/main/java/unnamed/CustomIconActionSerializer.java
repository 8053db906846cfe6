/*
 * Reads and writes a CustomIconAction as a five-element kotlinx.serialization structure: id, name,
 * disabled, icon_name and action, in that index order. The static descriptor lists these elements,
 * and childSerializers gives one serializer per index in the same order. deserialize and serialize
 * both work against that one descriptor. Only id is declared non-optional, and serialize leaves
 * the other four out of the output in the cases it checks.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class CustomIconActionSerializer implements GeneratedSerializer {
   /**
    * The single shared instance is created in the static block before the descriptor, because the
    * descriptor is built with a reference to it.
    */
   public static final CustomIconActionSerializer instance;
   private static final SerialDescriptor descriptor;

   static {
      CustomIconActionSerializer serializer = new CustomIconActionSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.CustomIconAction", serializer, 5);
      // The boolean marks an element optional, so false makes id the one required element.
      builder.addElement("id", false);
      builder.addElement("name", true);
      builder.addElement("disabled", true);
      builder.addElement("icon_name", true);
      builder.addElement("action", true);
      descriptor = builder;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // name and icon_name are wrapped as nullable, while id, disabled and action are not.
      KSerializer nullableName = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableIconName = BuiltinSerializersKt.getNullable(stringSerializer);
      IdPolymorphicSerializer actionSerializer = IdPolymorphicSerializer.INSTANCE;
      return new KSerializer[]{IntSerializer.INSTANCE, nullableName, BooleanSerializer.INSTANCE, nullableIconName, actionSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CustomIconActionSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit i of mask records that element i was read. For input holding only id and icon_name,
      // mask ends as 1 | 8 = 9, and it is passed with the values to the CustomIconAction
      // constructor.
      int mask = 0;
      int id = 0;
      String name = null;
      boolean disabled = false;
      String iconName = null;
      Action action = null;

      while(reading) {
         // -1 means no elements are left. Any index above 4 goes to
         // ReportSubmitHandler.throwUnknownField, and the method returns null.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           ReportSubmitHandler.throwUnknownField(index);
                           return null;
                        }

                        // The current value is passed in as the previous one, so a repeated key is
                        // decoded against what was read before.
                        action = (Action)composite.decodeSerializableElement(descriptor, 4, IdPolymorphicSerializer.INSTANCE, action);
                        mask |= 16;
                     } else {
                        iconName = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, iconName);
                        mask |= 8;
                     }
                  } else {
                     disabled = composite.decodeBooleanElement(descriptor, 2);
                     mask |= 4;
                  }
               } else {
                  name = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                  mask |= 2;
               }
            } else {
               id = composite.decodeIntElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure runs only after the loop ends normally. The early return for an unknown index
      // skips it.
      composite.endStructure(descriptor);
      return new CustomIconAction(mask, id, name, disabled, iconName, action);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CustomIconAction item = (CustomIconAction)value;
      SerialDescriptor descriptor = CustomIconActionSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // id is always written. name is written only when not null and disabled only when true,
      // without consulting shouldEncodeElementDefault, so those two stay absent even when the
      // format asks for defaults.
      composite.encodeIntElement(descriptor, 0, item.itemId);
      if (item.name != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, item.name);
      }

      if (item.disabled) {
         composite.encodeBooleanElement(descriptor, 2, item.disabled);
      }

      // icon_name is written when the format asks for defaults or when it is not null.
      if (composite.shouldEncodeElementDefault(descriptor, 3) || item.iconName != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, item.iconName);
      }

      // The action is written when defaults are encoded or it differs from the default action
      if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(item.action, Action.Companion.of(0))) {
         composite.encodeSerializableElement(descriptor, 4, IdPolymorphicSerializer.INSTANCE, item.action);
      }

      composite.endStructure(descriptor);
   }
}
