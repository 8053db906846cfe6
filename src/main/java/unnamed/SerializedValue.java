/*
 * Abstract value serialized through bo2, whose toString is whatever the subclass returns from
 * asString.
 */
package unnamed;

import kotlinx.serialization.Serializable;
@Serializable(with = bo2.class)
public abstract class SerializedValue extends gn2 {
    public static final yn2 Companion = new yn2();

    public abstract String asString();

    @Override
    public String toString() {
        return asString();
    }
}
