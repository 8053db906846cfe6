/*
 * Records callback values by integer type: type 0 stores an Integer in code and type 1 stores a
 * String in value. Other non-negative types are ignored, and negative ones throw.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class CallbackConsumer implements BiConsumer {
    public Integer code;
    public String value;

    @Override
    public final void accept(Object callbackType, Object callbackValue) {
        // A null type throws NullPointerException on intValue(), and a non-Integer type throws
        // ClassCastException.
        Integer type = (Integer) callbackType;
        switch (type.intValue()) {
            case 0:
                this.code = (Integer) callbackValue;
                break;
            case 1:
                this.value = (String) callbackValue;
                break;
            default:
                if (type.intValue() < 0) {
                    throw new UnsupportedOperationException("The current AndroidX version doesn't support this callback value: " + type);
                }
                break;
        }
    }
}
