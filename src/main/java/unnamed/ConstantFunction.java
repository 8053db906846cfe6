/*
 * A script function whose call ignores its context and arguments and returns a fixed result chosen
 * by the type byte: undefined, the function itself, or the number zero.
 */
package unnamed;

import java.util.List;
import androidx.appcompat.widget.PopupMenu;

public final class ConstantFunction extends ScriptObject {
    public final byte type;

    public ConstantFunction(String str, byte b) {
        super(str);
        type = b;
    }

    @Override
    public final ScriptValue callFunction(PopupMenu context, List list) {
        // Types 1 and 2 both return this, and any byte outside 0 to 3 falls back to undefined.
        switch (type) {
            case 0:
                return ScriptValue.UNDEFINED;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return new JsonNumber(0.0d);
            default:
                return ScriptValue.UNDEFINED;
        }
    }
}
