/*
 * Serializable base for holders that expose a value and whether it is valid; subclasses supply
 * both.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableValueHolder implements Serializable {
    public abstract boolean isValid();

    public abstract Object getValue();
}
