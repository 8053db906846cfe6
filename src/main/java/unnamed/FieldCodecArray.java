/*
 * Passes a schema and an array of field codecs straight to CodecArrayBase; it adds nothing.
 */
package unnamed;

public final class FieldCodecArray extends CodecArrayBase {

    public FieldCodecArray(CodecSchema schema, FieldCodec[] codecs) {
        super(schema, codecs);
    }
}
