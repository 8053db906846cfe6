/*
 * Contract for a holder whose value can be read and replaced.
 */
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
