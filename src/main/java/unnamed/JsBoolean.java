/*
 * Wraps a boolean as a script value with JavaScript-style conversions and a toString method
 * callable by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsBoolean implements JsValue {

    public final boolean value;

    public JsBoolean(Boolean value) {
        super();
        // A null Boolean becomes false, so new JsBoolean(null) equals new JsBoolean(false).
        this.value = (value != null) ? value.booleanValue() : false;
    }

    @Override
    public JsValue copy() {
        return new JsBoolean(value);
    }

    @Override
    public String toPrimitiveString() {
        return Boolean.toString(value);
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double toNumber() {
        // true converts to 1.0 and false to 0.0, as in JavaScript number conversion.
        return (value == true) ? Double.valueOf(1) : Double.valueOf(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JsBoolean)) {
            return false;
        }

        JsBoolean other = (JsBoolean) obj;

        return other.value == value;
    }

    @Override
    public int hashCode() {
        return ((Boolean) value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public Iterator getKeyIterator() {
        // No enumerable keys: callers get null rather than an empty iterator.
        return null;
    }

    @Override
    public JsValue call(String prop, ActionModeHolder runtime, ArrayList args) {
        // Only toString is callable; for example calling foo on true throws with the message
        // "true.foo is not a function."
        if ("toString".equals(prop)) {
            return new JsString(Boolean.toString(value));
        } else {
            throw new IllegalArgumentException(Boolean.toString(value) + "." + prop + " is not a function.");
        }
    }
}
