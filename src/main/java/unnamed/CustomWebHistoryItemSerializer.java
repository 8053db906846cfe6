package unnamed;

public final class CustomWebHistoryItemSerializer
implements vm2 {
    public static final CustomWebHistoryItemSerializer INSTANCE;
    private static final ha5 descriptor;

    static {
        CustomWebHistoryItemSerializer customWebHistoryItemSerializer;
        INSTANCE = customWebHistoryItemSerializer = new CustomWebHistoryItemSerializer();
        // Element order fixes the indices 0 to 3 used by the serializer array, the decode loop and
        // the encoder. Only "id" is flagged true.
        DescriptorBuilder builder = new DescriptorBuilder("jp.prideto.berrybrowser.webview_impl.CustomWebHistoryItemImpl", customWebHistoryItemSerializer, 4);
        builder.element("id", true);
        builder.element("url", false);
        builder.element("original_url", false);
        builder.element("title", false);
        descriptor = builder;
    }

    @Override
    public final ad3[] a() {
        ds5 stringSerializer = ds5.a;
        ad3 titleSerializer = GlanceWidgetUtils.wrapIfNeeded(stringSerializer);
        // The order must match the descriptor: an int id, two string URLs and a nullable title.
        return new ad3[]{k43.a, stringSerializer, stringSerializer, titleSerializer};
    }

    @Override
    public final Object b(kb1 decoder) {
        ha5 serialDescriptor = descriptor;
        gt0 composite = decoder.C(serialDescriptor);
        boolean decoding = true;
        // Bits 1, 2, 4 and 8 record which of id, url, original_url and title were read. The mask
        // is passed to the constructor with the values.
        int seenMask = 0;
        int id = 0;
        String url = null;
        String originalUrl = null;
        String title = null;
        while (decoding) {
            // Elements may arrive in any order. An index of -1 ends the loop, and an unknown index
            // throws.
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                ReportSubmitHandler.throwUnknownField(index);
                                return null;
                            }
                            // The title is read as nullable, and the previous value is passed in.
                            title = (String) composite.h(serialDescriptor, 3, ds5.a, title);
                            seenMask |= 8;
                        } else {
                            originalUrl = composite.o(serialDescriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        url = composite.o(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.x(serialDescriptor, 0);
                    seenMask |= 1;
                }
                continue;
            }
            decoding = false;
        }
        // The structure is closed only after every element has been read.
        composite.r(serialDescriptor);
        return new WebHistoryItem2(seenMask, id, url, originalUrl, title);
    }

    @Override
    public final ha5 c() {
        return descriptor;
    }

    @Override
    public final void d(xr5 encoder, Object object) {
        WebHistoryItem2 webHistoryItem2 = (WebHistoryItem2) object;
        int id = webHistoryItem2.id;
        ha5 serialDescriptor = descriptor;
        xr5 composite = encoder.a(serialDescriptor);
        if (composite.x() || id != RandomSource.implementation.nextIntInRange(1, 0x1000000)) {
            composite.l(0, id, serialDescriptor);
        }
        // url, original_url and title are always written. Only id is written conditionally.
        composite.u(serialDescriptor, 1, webHistoryItem2.url);
        composite.u(serialDescriptor, 2, webHistoryItem2.originalUrl);
        composite.p(serialDescriptor, 3, ds5.a, webHistoryItem2.title);
        composite.v();
    }
}
