/*
 * Converts ArtifactInfo to and from kotlinx.serialization's structured encoding, using a fixed
 * descriptor of seven named elements. The static block builds that descriptor once, with groupId
 * and artifactId required and the other five optional. deserialize reads elements in whatever
 * order the decoder reports them, records which ones arrived in a bit mask, and passes the values
 * and the mask to the ArtifactInfo constructor. serialize writes the two required strings
 * unconditionally. It writes each optional element only when the encoder asks for defaults or the
 * value differs from its default, which is null or the empty list. Both directions take the list
 * serializers from ArtifactInfo.serializers at slots 4 and 5.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.collections.EmptyList;

public final class ArtifactInfoSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already assigned when the block passes it to the
    * descriptor as the owning serializer.
    */
   public static final ArtifactInfoSerializer INSTANCE = new ArtifactInfoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The last argument is the element count and must equal the number of addElement calls
      // below. The element indexes 0 to 6 follow the call order.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.example.berrybrowser.settings_impl.model.ArtifactInfo", INSTANCE, 7);
      builder.addElement("groupId", false);
      builder.addElement("artifactId", false);
      // true marks the element optional. Input may omit it, and serialize may skip it when it
      // holds its default.
      builder.addElement("version", true);
      builder.addElement("name", true);
      builder.addElement("spdxLicenses", true);
      builder.addElement("unknownLicenses", true);
      builder.addElement("scm", true);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ArtifactInfoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = ArtifactInfo.serializers;
      boolean reading = true;
      // Reading element i sets bit 1 << i, and the mask goes to the ArtifactInfo constructor with
      // the values. For example, input with only groupId and artifactId gives 3.
      int presentMask = 0;
      String groupId = null;
      String artifactId = null;
      String version = null;
      String name = null;
      List spdxLicenses = null;
      List unknownLicenses = null;
      Scm scm = null;

      while (reading) {
         // Returns -1 once the structure has no more elements, which ends the loop.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The required strings use the non-nullable string decoder. A repeated element simply
            // overwrites the earlier value.
            groupId = composite.decodeStringElement(descriptor, 0);
            presentMask |= 1;
            break;
         case 1:
            artifactId = composite.decodeStringElement(descriptor, 1);
            presentMask |= 2;
            break;
         case 2:
            version = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, version);
            presentMask |= 4;
            break;
         case 3:
            name = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
            presentMask |= 8;
            break;
         case 4:
            // The list serializers come from ArtifactInfo.serializers and are resolved lazily.
            // Slots 4 and 5 match the element indexes.
            spdxLicenses = (List)composite.decodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), spdxLicenses);
            presentMask |= 16;
            break;
         case 5:
            unknownLicenses = (List)composite.decodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), unknownLicenses);
            presentMask |= 32;
            break;
         case 6:
            scm = (Scm)composite.decodeNullableSerializableElement(descriptor, 6, ScmSerializer.INSTANCE, scm);
            presentMask |= 64;
            break;
         default:
            // Any index outside 0 to 6 aborts decoding before endStructure is reached.
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so a decoding failure never produces a
      // partial ArtifactInfo.
      composite.endStructure(descriptor);
      // Elements that never arrived are still null here. Only the mask records whether each
      // element was read.
      return new ArtifactInfo(presentMask, groupId, artifactId, version, name, spdxLicenses, unknownLicenses, scm);
   }

   /**
    * The order must match the element indexes. Only the strings at 2 and 3 and the Scm at 6 are
    * wrapped as nullable, while the two lists are not.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = ArtifactInfo.serializers;
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)serializers[4].getValue(), (KSerializer)serializers[5].getValue(), BuiltinSerializersKt.getNullable(ScmSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A null value passes the cast and is rejected by the check on the next line.
      ArtifactInfo info = (ArtifactInfo)value;
      Intrinsics.checkNotNullParameter(info, "value");
      SerialDescriptor descriptor = ArtifactInfoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = ArtifactInfo.serializers;
      String groupId = info.groupId;
      Scm scm = info.scm;
      List unknownLicenses = info.unknownLicenses;
      List spdxLicenses = info.spdxLicenses;
      String name = info.name;
      String version = info.version;
      output.encodeStringElement(descriptor, 0, groupId);
      output.encodeStringElement(descriptor, 1, info.artifactId);
      // For example, when version is null and the encoder does not encode defaults, element 2 is
      // left out entirely.
      if (output.shouldEncodeElementDefault(descriptor, 2) || version != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, version);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || name != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
      }

      // The comparison uses equals, so any empty list counts as the default and is omitted, not
      // only EmptyList itself.
      boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 4);
      EmptyList empty = EmptyList.INSTANCE;
      if (encodeDefaults || !Intrinsics.areEqual(spdxLicenses, empty)) {
         output.encodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), spdxLicenses);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(unknownLicenses, empty)) {
         output.encodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), unknownLicenses);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || scm != null) {
         output.encodeNullableSerializableElement(descriptor, 6, ScmSerializer.INSTANCE, scm);
      }

      output.endStructure(descriptor);
   }
}
