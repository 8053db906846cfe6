/*
 * Converts SwipeArgs to and from kotlinx.serialization's structured form as three elements: an int
 * id at index 0, a list of moves at index 1 and a polymorphic action at index 2. Decoding accepts
 * the elements in any order. It records which ones arrived in a bit mask and hands the mask and
 * the values to the SwipeArgs constructor. Encoding can leave out moves and action when they equal
 * their reference values, unless the format asks for defaults. The moves serializer always comes
 * from slot 1 of SwipeArgs.lazySerializers, in both directions and in the child list.
 */
package unnamed;

import kotlin.random.Random;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ActionSwipeSerializer implements GeneratedSerializer {
   public static final ActionSwipeSerializer INSTANCE = new ActionSwipeSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] lazies = SwipeArgs.lazySerializers;
      // The array order must match the element indices in the descriptor: id, moves, action.
      return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazies[1].getValue(), IdPolymorphicSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ActionSwipeSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      LazyValue[] lazies = SwipeArgs.lazySerializers;
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int seen = 0;
      int id = 0;
      List moves = null;
      Action action = null;
      while (reading) {
         // Index -1 is the decoder's signal that no elements remain; otherwise the loop handles
         // indices in whatever order the input lists them.
         int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            id = input.decodeIntElement(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            // The current value is passed as the previous value, so a repeated moves entry is
            // decoded with the earlier one available to the serializer.
            moves = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), moves);
            seen |= 2;
         } else if (index == 2) {
            action = (Action) input.decodeSerializableElement(descriptor, 2, IdPolymorphicSerializer.INSTANCE, action);
            seen |= 4;
         } else {
            // Any index outside 0 to 2 goes to ReportSubmitHandler.throwUnknownField; the null
            // return is reached only if that call returns.
            ReportSubmitHandler.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // Absent elements arrive as 0 or null; for example, input with only id and action gives seen
      // = 1 | 4 = 5.
      return new SwipeArgs(seen, id, moves, action);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SwipeArgs swipe = (SwipeArgs) value;
      int id = swipe.id;
      SerialDescriptor descriptor = ActionSwipeSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      LazyValue[] lazies = SwipeArgs.lazySerializers;
      // elements still holding their default value are skipped unless defaults must be encoded
      if (output.shouldEncodeElementDefault(descriptor, 0) || id != Random.Default.nextInt(1, 16777216)) {
         output.encodeIntElement(descriptor, 0, id);
      }

      // Moves are compared by equals with Kotlin's empty list, so an empty moves list is left out
      // when defaults are not required.
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(swipe.moves, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), swipe.moves);
      }

      // Without the defaults request, the action is written only when it differs by equals from
      // Action.Companion.create(0); with the request, the else branch always writes it.
      if (!output.shouldEncodeElementDefault(descriptor, 2)) {
         Action action = swipe.action;
         if (!Intrinsics.areEqual(action, Action.Companion.create(0))) {
            output.encodeSerializableElement(descriptor, 2, IdPolymorphicSerializer.INSTANCE, swipe.action);
         }
      } else {
         output.encodeSerializableElement(descriptor, 2, IdPolymorphicSerializer.INSTANCE, swipe.action);
      }

      output.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
         "jp.prideto.berrybrowser.swipe.model.ActionSwipe", INSTANCE, 3
      );
      // The true argument marks each element optional, which is what lets deserialize accept input
      // that lacks any of them.
      builder.addElement("id", true);
      builder.addElement("moves", true);
      builder.addElement("action", true);
      descriptor = builder;
   }
}
