/*
 * A named, typed key whose name must be an ASCII identifier; it carries a sparse bitmask drawn
 * from its identity hash, and it writes values to a JsonWriter under its name.
 */
package unnamed;

import java.util.Iterator;

public class TypedKey {
    public final long bitmask;
    public final String name;
    public final boolean replayable;
    public final boolean sticky;
    public final Class type;

    public TypedKey(String name, Class type, boolean sticky, boolean replayable) {
        // An empty name fails here with StringIndexOutOfBoundsException before any check runs.
        char first = name.charAt(0);
        if ((first < 'a' || first > 'z') && (first < 'A' || first > 'Z')) {
            Preconditions.fail("identifier must start with an ASCII letter: ".concat(name));
            throw null;
        }
        for (int i = 1; i < name.length(); i++) {
            char ch = name.charAt(i);
            if ((ch < 'a' || ch > 'z') && ((ch < 'A' || ch > 'Z') && ((ch < '0' || ch > '9') && ch != '_'))) {
                Preconditions.fail("identifier must contain only ASCII letters, digits or underscore: ".concat(name));
                throw null;
            }
        }
        this.name = name;
        this.type = type;
        this.sticky = sticky;
        this.replayable = replayable;
        // Sets up to five bits chosen from the identity hash, six bits at a time
        int identityHashCode = System.identityHashCode(this);
        long mask = 0;
        // Only the low 30 bits of the hash are used, and equal 6-bit groups set the same bit.
        // Example: hash 65 gives groups 1, 1, 0, 0, 0, so the mask is 3.
        for (int i = 0; i < 5; i++) {
            mask |= 1L << (identityHashCode & 63);
            identityHashCode >>>= 6;
        }
        this.bitmask = mask;
    }

    public void dispatchAll(Iterator iterator, JsonWriter jsonWriter) {
        while (iterator.hasNext()) {
            dispatch(iterator.next(), jsonWriter);
        }
    }

    /**
     * Subclasses may override this; the base passes the key name and the value to the writer's
     * appendContext.
     */
    public void dispatch(Object value, JsonWriter jsonWriter) {
        jsonWriter.appendContext(this.name, value);
    }

    @Override
    public final String toString() {
        String className = getClass().getName();
        String typeName = this.type.getName();
        int length = className.length();
        int typeLength = typeName.length();
        String str = this.name;
        // Gives className/name[typeName], with the builder sized exactly for the three separators.
        return new StringBuilder(str.length() + length + 1 + 1 + typeLength + 1).append(className).append('/').append(str).append('[').append(typeName).append(']').toString();
    }
}
