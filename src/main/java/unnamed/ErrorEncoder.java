/*
 * Writes an ErrorReport into an EncoderContext as three fields, name, code and address, with
 * address written through addNumber. The single INSTANCE can be shared because it keeps no state.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEncoder implements ValueEncoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    public static final FieldKey nameKey = FieldKey.of("name");
    public static final FieldKey codeKey = FieldKey.of("code");
    public static final FieldKey addressKey = FieldKey.of("address");

    @Override
    public final void encode(Object o, Object o1)
            throws IOException {
        // Both casts throw ClassCastException for other types.
        ErrorReport errorReport = (ErrorReport) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        encoderContext.add(nameKey, ((ErrorFields) errorReport).name);
        encoderContext.add(codeKey, ((ErrorFields) errorReport).code);
        encoderContext.addNumber(addressKey, ((ErrorFields) errorReport).address);
    }
}
