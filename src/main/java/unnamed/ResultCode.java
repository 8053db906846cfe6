/*
 * An enum of three result codes, whose ordinals 0 to 2 follow the order of declaration.
 */
package unnamed;

public enum ResultCode {
    SUCCEEDED,
    IO_ERROR,
    CONTENT_ERROR
}
