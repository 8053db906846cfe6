/*
 * Encodes and decodes GestureEntry objects with kotlinx.serialization against a five-element
 * descriptor: id, action, threshold, version and templates. Decoding reads elements in whatever
 * order the decoder reports them and sets one bit in a mask for each element seen. It then hands
 * that mask to the GestureEntry constructor together with the values. Encoding leaves out action,
 * threshold, version and templates when they equal their defaults, unless the format asks for
 * defaults to be written. The descriptor is built once in the static initializer and is shared by
 * both directions.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;

public final class GestureEntrySerializer implements GeneratedSerializer<Object> {
  private static final SerialDescriptor descriptor;

  public static final GestureEntrySerializer INSTANCE = new GestureEntrySerializer();

  /**
   * Returns one serializer per element in descriptor index order. Indices 0 and 3 share the int
   * serializer, and templates uses the lazily created serializer in slot 4 of
   * GestureEntry.serializers.
   */
  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] serializers = GestureEntry.serializers;
    Object[] result = new KSerializer[5];
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    result[0] = intSerializer;
    result[1] = IdPolymorphicSerializer.INSTANCE;
    result[2] = FloatSerializer.INSTANCE;
    result[3] = intSerializer;
    result[4] = serializers[4].getValue();
    return (KSerializer[]) result;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = GestureEntrySerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    Lazy[] serializers = GestureEntry.serializers;
    boolean reading = true;
    // Element i sets bit 1<<i. For example, a payload holding only id and version ends with mask
    // 1|8 = 9.
    int mask = 0;
    int id = 0;
    int version = 0;
    float threshold = 0.0f;
    Action action = null;
    List templates = null;
    while (reading) {
      int index = beginStructure.decodeElementIndex(descriptor);
      // -1 is CompositeDecoder.DECODE_DONE, so the loop ends when the decoder has no more
      // elements.
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        id = beginStructure.decodeIntElement(descriptor, 0);
        mask |= 1;
      } else if (index != 1) {
        if (index == 2) {
          threshold = beginStructure.decodeFloatElement(descriptor, 2);
          mask |= 4;
        } else if (index == 3) {
          version = beginStructure.decodeIntElement(descriptor, 3);
          mask |= 8;
        } else if (index != 4) {
          // Any index other than 0 to 4 is reported through ReportSubmitHandler.throwUnknownField.
          ReportSubmitHandler.throwUnknownField(index);
          return null;
        } else {
          // The current templates value is passed as previousValue, so a repeated element 4 is
          // decoded with the earlier result available.
          templates =
              (List)
                  beginStructure.decodeSerializableElement(
                      descriptor, 4, (KSerializer) serializers[4].getValue(), templates);
          mask |= 16;
        }
      } else {
        action = (Action) beginStructure.decodeSerializableElement(descriptor, 1, IdPolymorphicSerializer.INSTANCE, action);
        mask |= 2;
      }
    }
    beginStructure.endStructure(descriptor);
    return new GestureEntry(mask, id, action, threshold, version, templates);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    GestureEntry value = (GestureEntry) obj;
    List templates = value.templates;
    int version = value.version;
    int id = value.id;
    SerialDescriptor descriptor = GestureEntrySerializer.descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    Lazy[] serializers = GestureEntry.serializers;
    if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || id != Random.Default.nextInt(1, 16777216)) {
      beginStructure.encodeIntElement(descriptor, 0, id);
    }
    // When defaults are not requested, action is written only if it differs from
    // Action.Companion.create(0). When defaults are requested, it is always written.
    if (!beginStructure.shouldEncodeElementDefault(descriptor, 1)) {
      Action menuCompanion = value.action;
      if (!Intrinsics.areEqual(menuCompanion, Action.Companion.create(0))) {
        beginStructure.encodeSerializableElement(descriptor, 1, IdPolymorphicSerializer.INSTANCE, value.action);
      }
    } else {
      beginStructure.encodeSerializableElement(descriptor, 1, IdPolymorphicSerializer.INSTANCE, value.action);
    }
    // Float.compare tells -0.0f apart from 0.0f, so a threshold of -0.0f compares as -1 and is
    // written. Only positive zero is skipped.
    if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || Float.compare(value.threshold, 0.0f) != 0) {
      float threshold = value.threshold;
      beginStructure.encodeFloatElement(descriptor, 2, threshold);
    }
    // The default version is 1, so an entry with version 1 omits this element unless defaults are
    // requested.
    if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || version != 1) {
      beginStructure.encodeIntElement(descriptor, 3, version);
    }
    // The check uses list equality against a new ArrayList, so any empty list of templates is
    // omitted, whatever its concrete type.
    if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(templates, new ArrayList<>())) {
      beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), templates);
    }
    beginStructure.endStructure(descriptor);
  }

  static {
    // Every element is added with its optional flag set to true, which lets a payload leave out
    // any field.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.gesture.model.GestureEntry", INSTANCE, 5);
    builder.addElement("id", true);
    builder.addElement("action", true);
    builder.addElement("threshold", true);
    builder.addElement("version", true);
    builder.addElement("templates", true);
    descriptor = builder;
  }
}
