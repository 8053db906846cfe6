/*
 * Function1 that builds a protobuf StringValue from a String, described as a one-argument
 * constructor reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.protobuf.StringValue;

public final class StringValueConstructor extends FunctionReferenceBase implements Function1 {
    /**
     * The arity is 1, and the descriptor names the StringValue(String) constructor.
     */
    public static final StringValueConstructor INSTANCE = new StringValueConstructor(1, StringValue.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    public StringValueConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-String argument throws ClassCastException.
        String text = (String) obj;
        StringValue value;
        value = new StringValue(text);
        return value;
    }
}
