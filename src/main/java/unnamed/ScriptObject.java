/*
 * Base class for script objects that carry a class name and a mutable map of named properties.
 * Equality and hashing use only the class name, so two objects with the same name and different
 * properties are equal. The iterator walks the property keys in HashMap order, and method calls
 * other than toString go to ScriptMethods.callMember.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements ScriptValue, ScriptMethods {
    public final String className;
    public final HashMap properties = new HashMap();

    public ScriptObject(String str) {
        this.className = str;
    }

    public abstract ScriptValue callFunction(PopupMenuBuilder popupMenuBuilder, List list);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        String str = this.className;
        if (str != null) {
            // With a null class name the object is equal only to itself.
            return str.equals(((ScriptObject) obj).className);
        }
        return false;
    }

    @Override
    public final Iterator getIterator() {
        return new ScriptIterator(this.properties.keySet().iterator());
    }

    @Override
    public final ScriptValue getProperty(String str) {
        // Missing keys yield ScriptValue.UNDEFINED rather than null.
        return this.properties.containsKey(str) ? (ScriptValue) this.properties.get(str) : ScriptValue.UNDEFINED;
    }

    @Override
    public final String getStringValue() {
        return this.className;
    }

    public final int hashCode() {
        String str = this.className;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final void setProperty(String str, ScriptValue scriptValue) {
        // Passing null deletes the property, so the map never holds null values and containsKey
        // agrees with get.
        if (scriptValue != null) {
            this.properties.put(str, scriptValue);
        } else {
            this.properties.remove(str);
        }
    }

    @Override
    public final Boolean toBoolean() {
        // Every script object is truthy, and toNumber always gives NaN.
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final ScriptValue callMethod(String str, PopupMenuBuilder popupMenuBuilder, ArrayList list) {
        return "toString".equals(str) ? new JsonString(this.className) : ScriptMethods.callMember(this, new JsonString(str), popupMenuBuilder, list);
    }

    @Override
    public ScriptValue unwrap() {
        return this;
    }
}
