/*
 * Represents the undefined script value: it prints as "undefined", converts to false and NaN, and
 * any method call on it throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsUndefined implements JsValue {

    @Override
    public JsValue copy() {
        // Copies resolve to the shared JsValue.UNDEFINED instance rather than a new object.
        return JsValue.UNDEFINED;
    }

    @Override
    public String toPrimitiveString() {
        return "undefined";
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public boolean equals(Object obj) {
        // Every JsUndefined equals every other, whatever the instance.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JsUndefined)) {
            return false;
        }

        return true;
    }

    @Override
    public Iterator getKeyIterator() {
        return null;
    }

    @Override
    public JsValue call(String prop, ActionModeHolder runtime, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(prop));
    }
}
