package unnamed;

public final class ClosedTabEntrySerializer implements vm2 {
    public static final ClosedTabEntrySerializer INSTANCE;
    private static final ha5 descriptor;

    static {
        ClosedTabEntrySerializer serializer = new ClosedTabEntrySerializer();
        INSTANCE = serializer;

        DescriptorBuilder builder = new DescriptorBuilder("jp.prideto.berrybrowser.tab_impl.ClosedTabEntry", serializer, 2);
        builder.addField("index", false);
        builder.addField("entry", false);
        descriptor = builder;
    }

    @Override
    public final ad3[] a() {
        return new ad3[]{k43.a, TabEntrySerializer.INSTANCE};
    }

    @Override
    public final Object b(kb1 decoder) {
        ha5 desc = descriptor;
        gt0 input = decoder.C(desc);

        int index = 0;
        EntryPayload payload = null;
        int mask = 0;
        boolean running = true;

        while (running) {
            int i = input.i(desc);
            if (i == -1) {
                running = false;
            } else if (i == 0) {
                index = input.x(desc, 0);
                mask |= 1;
            } else if (i == 1) {
                payload = (EntryPayload) input.w(desc, 1, TabEntrySerializer.INSTANCE, payload);
                mask |= 2;
            } else {
                ReportSubmitHandler.throwUnknownField(i);
                return null;
            }
        }

        input.r(desc);
        return new ClosedTabEntry(mask, index, payload);
    }

    @Override
    public final ha5 c() {
        return descriptor;
    }

    @Override
    public final void d(xr5 encoder, Object value) {
        ClosedTabEntry obj = (ClosedTabEntry) value;
        ha5 desc = descriptor;
        xr5 output = encoder.a(desc);
        output.l(0, obj.index, desc);
        output.q(desc, 1, TabEntrySerializer.INSTANCE, obj.entry);
        output.v();
    }
}
