/*
 * Declares three states: coroutine suspended, undecided and resumed.
 */
package unnamed;

public enum ir0 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
