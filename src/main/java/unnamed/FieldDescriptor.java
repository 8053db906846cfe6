/*
 * Holds a name with a map of string properties and compares by value on both. of() builds a
 * descriptor whose map is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map<String, String> properties;

    public FieldDescriptor(String str, Map<String, String> map) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor protocolFeature = (FieldDescriptor) obj;
        if (!this.name.equals(protocolFeature.name) || !this.properties.equals(protocolFeature.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" gives ("a".hashCode() + 0) * 31 = 97 * 31 = 3007, and adding the map's
        // hash gives the result.
        return this.properties.hashCode() + ((this.name.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values, so keys do not appear in the text.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
