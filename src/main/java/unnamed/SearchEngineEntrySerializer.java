package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes SearchEngineEntry under the serial name below, which must not change, with the
 * three fields id, title and url.
 */
public final class SearchEngineEntrySerializer implements v42 {
    public static final SearchEngineEntrySerializer INSTANCE;
    private static final se4 descriptor;

    static {
        SearchEngineEntrySerializer searchEngineEntrySerializer = new SearchEngineEntrySerializer();
        INSTANCE = searchEngineEntrySerializer;
        wm3 descriptorBuilder =
                new wm3("jp.prideto.berrybrowser.search.model" +
                        ".SearchEngineEntry", searchEngineEntrySerializer, 3);
        descriptorBuilder.l("id", true);
        descriptorBuilder.l("title", true);
        descriptorBuilder.l("url", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object a(ty0 decoder) {
        se4 serialDesc = descriptor;
        wi0 input = decoder.C(serialDesc);
        String title = null;
        boolean reading = true;
        // Bit 1 marks id, bit 2 marks title and bit 4 marks url. For example, input holding only
        // id and url gives 5, which is passed on to the entry.
        int seenMask = 0;
        int id = 0;
        String url = null;
        while (reading) {
            int index = input.h(serialDesc);
            // -1 ends the object, and any index above 2 is rejected as unknown.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.x(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                title = input.o(serialDesc, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                url = input.o(serialDesc, 2);
                seenMask |= 4;
            }
        }
        // Closes the structure only after every field has been read.
        input.r(serialDesc);
        return new SearchEngineEntry(seenMask, id, title, url);
    }

    @Override
    public final ro2[] b() {
        ro2[] serializers = new ro2[3];
        serializers[0] = ch2.a;
        // The order must match the descriptor: index 0 is the int id, and indexes 1 and 2 are the
        // two strings, which share one serializer.
        serializers[2] = serializers[1] = sv4.a;
        return serializers;
    }

    @Override
    public final se4 c() {
        return descriptor;
    }

    @Override
    public final void d(mv4 encoder, Object value) {
        SearchEngineEntry searchEngineEntry = (SearchEngineEntry) value;
        xi2.S(searchEngineEntry, "value");
        int id = searchEngineEntry.id;
        se4 serialDesc = descriptor;
        mv4 output = encoder.a(serialDesc);
        if (!output.x(serialDesc)) {
            wg2 idRange = new wg2(1, Integer.MAX_VALUE, 1);
            cv3 random = dv3.m;
            if (id != br2.V(idRange)) {
                output.l(0, id, serialDesc);
            }
        } else {
            output.l(0, id, serialDesc);
        }
        // Unless output.x holds, an empty title is left out of the output; url below follows the
        // same rule.
        if (output.x(serialDesc) || !xi2.K(searchEngineEntry.title, "")) {
            output.u(serialDesc, 1, searchEngineEntry.title);
        }
        if (output.x(serialDesc) || !xi2.K(searchEngineEntry.url, "")) {
            output.u(serialDesc, 2, searchEngineEntry.url);
        }
        output.v(serialDesc);
    }
}
