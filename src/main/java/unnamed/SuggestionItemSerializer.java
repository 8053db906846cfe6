package unnamed;

/**
 * Serializer for the DuckDuckGo suggestion item, which has a single field, "phrase".
 */
public final class SuggestionItemSerializer implements vm2 {
    public static final SuggestionItemSerializer INSTANCE;
    private static final ha5 descriptor;

    static {
        SuggestionItemSerializer instance = new SuggestionItemSerializer();
        INSTANCE = instance;
        rf4 builder = new rf4("jp.prideto.berrybrowser.suggestion.AutocompleteAdapterFactory.DuckDuckGoParser.SuggestionItem", instance, 1);
        builder.l("phrase", false);
        descriptor = builder;
    }

    @Override
    public final ad3[] a() {
        return new ad3[]{ds5.a};
    }

    @Override
    public final Object b(kb1 decoder) {
        ha5 serialDesc = descriptor;
        gt0 input = decoder.C(serialDesc);
        boolean reading = true;
        int seen = 0;
        String phrase = null;

        // Index -1 ends the object. Index 0 reads the phrase and sets bit 0 of the seen mask
        // passed to the constructor. Any other index goes to b35.b and returns null.
        while (reading) {
            int index = input.i(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    phrase = input.o(serialDesc, 0);
                    seen |= 1;
                } else {
                    b35.b(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        input.r(serialDesc);
        return new DuckDuckGoSuggestionItem(seen, phrase);
    }

    @Override
    public final ha5 c() {
        return descriptor;
    }

    /**
     * Only the phrase is written, at element index 0.
     */
    @Override
    public final void d(xr5 encoder, Object value) {
        DuckDuckGoSuggestionItem item = (DuckDuckGoSuggestionItem) value;
        ha5 serialDesc = descriptor;
        xr5 output = encoder.a(serialDesc);
        output.u(serialDesc, 0, item.phrase);
        output.v();
    }
}
