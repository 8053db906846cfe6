package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class AutocompleteSourceSerializer implements HierarchicalDescriptor {
    private static final SchemaNode descriptor;
    public static final AutocompleteSourceSerializer INSTANCE = new AutocompleteSourceSerializer();

    static {
        // The element count 4 must equal the addElement calls below; only id is marked optional.
        SerialClassDescBuilder builder = new SerialClassDescBuilder("jp.prideto.berrybrowser.suggestion.model.AutocompleteSource", INSTANCE, 4);
        builder.addElement("id", true);
        builder.addElement("name", false);
        builder.addElement("url", false);
        builder.addElement("response_type", false);
        descriptor = builder;
    }

    @Override
    public void serialize(mv4 encoder, Object obj) {
        AutocompleteSource autocompleteSource = (AutocompleteSource) obj;
        xi2.S(autocompleteSource, "value");
        int id = autocompleteSource.id;
        mv4 output = encoder.a(descriptor);
        // The id is only written when it differs from the default value
        if (!output.x(descriptor)) {
            wg2 range = new wg2(1, Integer.MAX_VALUE, 1);
            DefaultRandom random = RandomBase.Default;
            if (id != RangeUtils.getDefault(range)) {
                output.l(0, id, descriptor);
            }
        } else {
            output.l(0, id, descriptor);
        }
        output.u(descriptor, 1, autocompleteSource.name);
        output.u(descriptor, 2, autocompleteSource.url);
        output.u(descriptor, 3, autocompleteSource.responseType);
        output.v(descriptor);
    }

    @Override
    public Object deserialize(ValueReader valueReader) {
        wi0 input = valueReader.readDescriptor(descriptor);
        // bits records which fields arrived: id 1, name 2, url 4, response_type 8; a full record
        // gives 15, one without id gives 14.
        int bits = 0;
        String name = null;
        String url = null;
        String responseType = null;
        int id = 0;
        boolean hasNext = true;
        while (hasNext) {
            int index = input.h(descriptor);
            if (index == -1) {
                hasNext = false;
            } else if (index == 0) {
                id = input.x(descriptor, 0);
                bits |= 1;
            } else if (index == 1) {
                name = input.o(descriptor, 1);
                bits |= 2;
            } else if (index == 2) {
                url = input.o(descriptor, 2);
                bits |= 4;
            } else if (index == 3) {
                responseType = input.o(descriptor, 3);
                bits |= 8;
            } else {
                // Indices outside 0..3 are rejected, not skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.r(descriptor);
        return new AutocompleteSource(bits, id, name, url, responseType);
    }

    @Override
    public ro2[] getChildren() {
        // Entry order must follow element indices 0 to 3.
        return new ro2[]{ch2.a, sv4.a, sv4.a, sv4.a};
    }

    @Override
    public SchemaNode getDescriptor() {
        return descriptor;
    }
}
