package unnamed;

/**
 * Serializes CustomIconAction. Element indexes 0 to 4 (id, name, disabled, icon_name, action) must
 * agree across the descriptor, a, b and d.
 */
public final class CustomIconActionSerializer implements vm2 {
   public static final CustomIconActionSerializer instance;
   private static final ha5 descriptor;

   static {
      CustomIconActionSerializer serializer = new CustomIconActionSerializer();
      instance = serializer;
      DescriptorBuilder builder = new DescriptorBuilder("jp.prideto.berrybrowser.actions.item.CustomIconAction", serializer, 5);
      // The id is the only element not flagged true; the other four may be absent from the input.
      builder.addElement("id", false);
      builder.addElement("name", true);
      builder.addElement("disabled", true);
      builder.addElement("icon_name", true);
      builder.addElement("action", true);
      descriptor = builder;
   }

   @Override
   public ad3[] a() {
      ds5 stringSerializer = ds5.a;
      ad3 nullableName = GlanceWidgetUtils.wrapIfNeeded(stringSerializer);
      ad3 nullableIconName = GlanceWidgetUtils.wrapIfNeeded(stringSerializer);
      IdPolymorphicSerializer actionSerializer = IdPolymorphicSerializer.INSTANCE;
      // This array's order must match the descriptor indexes; name and icon_name are wrapped by
      // wrapIfNeeded.
      return new ad3[]{k43.a, nullableName, d60.a, nullableIconName, actionSerializer};
   }

   @Override
   public Object b(kb1 decoder) {
      ha5 descriptor = CustomIconActionSerializer.descriptor;
      gt0 composite = decoder.C(descriptor);
      boolean reading = true;
      // One bit per element read, bit n for index n. For example, reading id and disabled gives 1
      // | 4 = 5, which lets the constructor tell absent fields from read ones.
      int mask = 0;
      int id = 0;
      String name = null;
      boolean disabled = false;
      String iconName = null;
      ActionData action = null;

      while(reading) {
         // -1 ends the loop; any index outside 0 to 4 throws.
         int index = composite.i(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           ReportSubmitHandler.throwUnknownField(index);
                           return null;
                        }

                        action = (ActionData)composite.w(descriptor, 4, IdPolymorphicSerializer.INSTANCE, action);
                        mask |= 16;
                     } else {
                        iconName = (String)composite.h(descriptor, 3, ds5.a, iconName);
                        mask |= 8;
                     }
                  } else {
                     disabled = composite.t(descriptor, 2);
                     mask |= 4;
                  }
               } else {
                  name = (String)composite.h(descriptor, 1, ds5.a, name);
                  mask |= 2;
               }
            } else {
               id = composite.x(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed only after every element has been read.
      composite.r(descriptor);
      return new CustomIconAction(mask, id, name, disabled, iconName, action);
   }

   @Override
   public ha5 c() {
      return descriptor;
   }

   @Override
   public void d(xr5 encoder, Object value) {
      CustomIconAction item = (CustomIconAction)value;
      ha5 descriptor = CustomIconActionSerializer.descriptor;
      xr5 composite = encoder.a(descriptor);
      composite.l(0, item.id, descriptor);
      // A null name and a false disabled flag are left out of the output; x() forces icon_name to
      // be written even when it is null.
      if (item.name != null) {
         composite.p(descriptor, 1, ds5.a, item.name);
      }

      if (item.disabled) {
         composite.c(descriptor, 2, item.disabled);
      }

      if (composite.x() || item.iconName != null) {
         composite.p(descriptor, 3, ds5.a, item.iconName);
      }

      // The action is written when defaults are encoded or it differs from the default action
      if (composite.x() || !t63.b(item.action, ActionData.Companion.of(0))) {
         composite.q(descriptor, 4, IdPolymorphicSerializer.INSTANCE, item.action);
      }

      composite.v();
   }
}
