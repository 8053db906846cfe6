/*
 * A protocol buffer message class in the lite style. The default instance is registered when the
 * class loads. parseFrom decodes a stream against that instance and checks that the result is
 * initialized before returning it. The runtime reaches the field layout, new instances and a
 * parser through dynamicMethod.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.InputStream;

public final class ProtoMessage2 extends GeneratedMessage2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0_;
    private boolean hasEnabled_;
    private int value_;
    private boolean firstFlag_;
    private boolean secondFlag_;
    private boolean thirdFlag_;
    private String name_ = "";
    /**
     * The entries start as the shared empty list, and the name starts empty.
     */
    private ProtoList entries_ = ArrayProtoList.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 parseFrom(InputStream inputStream, LazyInstanceHolder lazyInstanceHolder) throws zzagl {
        GeneratedMessage2 message = GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, CodedInputReader.fromStream(inputStream), lazyInstanceHolder);
        GeneratedMessage2.checkMessageInitialized(message);
        return (ProtoMessage2) message;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The kind is one-based. After subtracting one, 2 gives the field layout info, 3 a new
        // message, 4 a ScalarReader over the default instance, 5 the default instance itself and 6
        // a parser. Any other kind gives null.
        int i2 = i - 1;
        if (i2 == 2) {
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ValueVerifier.INSTANCE, "", "", ""});
        } else if (i2 == 3) {
            return new ProtoMessage2();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        return null;
                    }
                    return GeneratedMessage2.newParser(ProtoMessage2.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new ScalarReader(DEFAULT_INSTANCE);
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean isEnabled() {
        return this.hasEnabled_;
    }
}
