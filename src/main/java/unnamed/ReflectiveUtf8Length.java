/*
 * Counts a string's UTF-8 byte length by calling String.encodedLength(Charset) through reflection.
 * The method is looked up once, when the class is first initialized.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReflectiveUtf8Length extends Utf8Counter {
    // String.encodedLength(Charset), or null where the runtime lacks it
    public static final Method ENCODED_LENGTH_METHOD;

    static {
        Method method;
        try {
            method = String.class.getMethod("encodedLength", Charset.class);
        } catch (ReflectiveOperationException e) {
            // A runtime without the method leaves the field null instead of failing class
            // initialization.
            method = null;
        }
        ENCODED_LENGTH_METHOD = method;
    }

    public ReflectiveUtf8Length(byte kind) {
        super(kind);
    }

    @Override
    public final int encodedLength(String str) {
        try {
            return ((Integer) ENCODED_LENGTH_METHOD.invoke(str, StandardCharsets.UTF_8)).intValue();
        } catch (ReflectiveOperationException e) {
            // Checked reflection failures are rethrown unchecked, with the original as the cause.
            throw new IllegalStateException(e);
        }
    }
}
