/*
 * Enum with exactly one constant, VALUE, and no state of its own.
 */
package unnamed;

public enum SingleValue {
    VALUE;

    SingleValue() {
    }
}
