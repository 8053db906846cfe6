package unnamed;

public final class ClearDataActionSerializer implements vm2 {
    public static final ClearDataActionSerializer INSTANCE;
    private static final ha5 descriptor;

    static {
        ClearDataActionSerializer serializer = new ClearDataActionSerializer();
        INSTANCE = serializer;
        DescriptorBuilder builder = new DescriptorBuilder("jp.prideto.berrybrowser.actions.item.ClearDataAction", serializer, 4);
        builder.addElement("", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("flags", true);
        descriptor = builder;
    }

    @Override
    public final ad3[] a() {
        ad3 nullableName = GlanceWidgetUtils.wrapIfNeeded(ds5.a);
        k43 intSerializer = k43.a;
        return new ad3[]{intSerializer, nullableName, d60.a, intSerializer};
    }

    @Override
    public final Object b(kb1 decoder) {
        ha5 descriptor = ClearDataActionSerializer.descriptor;
        gt0 input = decoder.C(descriptor);
        boolean reading = true;
        int mask = 0;
        int modeValue = 0;
        int flags = 0;
        boolean disabled = false;
        String name = null;
        while (reading) {
            int index = input.i(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                modeValue = input.x(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                name = (String) input.h(descriptor, 1, ds5.a, name);
                mask |= 2;
            } else if (index == 2) {
                disabled = input.t(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                flags = input.x(descriptor, 3);
                mask |= 8;
            } else {
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        input.r(descriptor);
        return new ClearDataAction(mask, modeValue, flags, name, disabled);
    }

    @Override
    public final ha5 c() {
        return descriptor;
    }

    @Override
    public final void d(xr5 encoder, Object value) {
        ClearDataAction action = (ClearDataAction) value;
        ha5 descriptor = ClearDataActionSerializer.descriptor;
        xr5 output = encoder.a(descriptor);
        output.l(0, action.modeValue, descriptor);
        String name = action.name;
        if (name != null) {
            output.p(descriptor, 1, ds5.a, name);
        }

        boolean disabled = action.disabled;
        if (disabled) {
            output.c(descriptor, 2, disabled);
        }

        if (output.x() || action.flags != 0) {
            output.l(3, action.flags, descriptor);
        }

        output.v();
    }
}
