/*
 * Holds an ArgumentProperty built with byte 8 and an active flag that is always true.
 */
package unnamed;

public final class ResettableState {
    public final ArgumentProperty queue = new ArgumentProperty((byte) 8);
    public final boolean active = true;
}
