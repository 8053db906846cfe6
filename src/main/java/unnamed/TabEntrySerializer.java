package unnamed;

/**
 * Serializer for a seven-field tab entry. Field indices 0 to 6 must stay in the same order in the
 * descriptor, childSerializers, deserialize and serialize.
 */
public final class TabEntrySerializer implements ClassSerializer {
   public static final TabEntrySerializer INSTANCE = new TabEntrySerializer();
   private static final TypeDescriptor descriptor;

   static {
      DescriptorBuilder builder = new DescriptorBuilder("jp.prideto.berrybrowser.tab_impl.TabEntry", INSTANCE, 7);
      // The add order fixes each field's index. id is the only field added with false.
      builder.addField("id", false);
      builder.addField("created_at", true);
      builder.addField("url", true);
      builder.addField("title", true);
      builder.addField("nav_lock", true);
      builder.addField("activation_time", true);
      builder.addField("loading_finished", true);
      descriptor = builder;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // Slot 4 of EntryPayload.childSerializers supplies the nav_lock serializer. deserialize and
      // serialize read the same slot.
      LazyValue[] children = EntryPayload.childSerializers;
      TextSerializer text = TextSerializer.INSTANCE;
      ValueSerializer urlSerializer = SerializerUtils.nullable(text);
      ValueSerializer titleSerializer = SerializerUtils.nullable(text);
      ValueSerializer navLockSerializer = SerializerUtils.nullable((ValueSerializer) children[4].getValue());
      ValueSerializer[] serializers = new ValueSerializer[7];
      serializers[0] = IntValueSerializer.INSTANCE;
      serializers[1] = LongValueSerializer.INSTANCE;
      serializers[2] = urlSerializer;
      serializers[3] = titleSerializer;
      serializers[4] = navLockSerializer;
      serializers[5] = LongValueSerializer.INSTANCE;
      serializers[6] = BooleanValueSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = TabEntrySerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      LazyValue[] children = EntryPayload.childSerializers;
      // Bit n is set when field n is read, and the mask goes to the EntryPayload constructor. For
      // example, reading only id and url gives 1 | 4 = 5.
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
         int index = structure.nextIndex(descriptor);
         switch (index) {
         // -1 marks the end of the structure and stops the loop.
         case -1:
            reading = false;
            continue;
         case 0:
            id = structure.readInt(descriptor, 0);
            mask |= 1;
            continue;
         case 1:
            createdAt = structure.readLong(descriptor, 1);
            mask |= 2;
            continue;
         case 2:
            // The current url is passed as the previous value, so a repeated field is decoded with
            // the earlier value at hand.
            url = (String) structure.readNullable(descriptor, 2, TextSerializer.INSTANCE, url);
            mask |= 4;
            continue;
         case 3:
            title = (String) structure.readNullable(descriptor, 3, TextSerializer.INSTANCE, title);
            mask |= 8;
            continue;
         case 4:
            navLock = (NavLock) structure.readNullable(descriptor, 4, (ValueSerializer) children[4].getValue(), navLock);
            mask |= 16;
            continue;
         case 5:
            activationTime = structure.readLong(descriptor, 5);
            mask |= 32;
            continue;
         case 6:
            loadingFinished = structure.readBoolean(descriptor, 6);
            mask |= 64;
            continue;
         default:
            // An index outside 0 to 6 goes to throwUnknownField, and no payload is built.
            ReportSubmitHandler.throwUnknownField(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      return new EntryPayload(mask, id, createdAt, url, title, navLock, activationTime, loadingFinished);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      EntryPayload entry = (EntryPayload) value;
      TypeDescriptor descriptor = TabEntrySerializer.descriptor;
      ValueEncoder structure = encoder.beginStructure(descriptor);
      LazyValue[] children = EntryPayload.childSerializers;
      int id = entry.id;
      long createdAt = entry.createdAt;
      // id is always written. Each later field is written only when defaults are encoded or the
      // field is not at its default.
      structure.writeInt(0, id, descriptor);
      if (structure.shouldEncodeDefaults() || createdAt != System.currentTimeMillis()) {
         structure.writeLong(descriptor, 1, createdAt);
      }

      // url, title and navLock are skipped when null, activationTime when 0, and loadingFinished
      // when false.
      if (structure.shouldEncodeDefaults() || entry.url != null) {
         structure.writeNullable(descriptor, 2, TextSerializer.INSTANCE, entry.url);
      }

      if (structure.shouldEncodeDefaults() || entry.title != null) {
         structure.writeNullable(descriptor, 3, TextSerializer.INSTANCE, entry.title);
      }

      if (structure.shouldEncodeDefaults() || entry.navLock != null) {
         structure.writeNullable(descriptor, 4, (ValueSerializer) children[4].getValue(), entry.navLock);
      }

      if (structure.shouldEncodeDefaults() || entry.activationTime != 0L) {
         structure.writeLong(descriptor, 5, entry.activationTime);
      }

      if (structure.shouldEncodeDefaults() || entry.loadingFinished) {
         structure.writeBoolean(descriptor, 6, entry.loadingFinished);
      }

      structure.endStructure();
   }
}
