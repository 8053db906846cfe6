package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 19: a byte as two lower-case hex digits (CrashMetadataReporter's certificate SHA-256 text). */
public final class ByteFormatLambda implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteFormatLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value);
    }
}
