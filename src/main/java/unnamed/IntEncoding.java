/*
 * Names three integer encoding choices; the constants carry no fields or behavior of their own.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    IntEncoding() {
    }
}
