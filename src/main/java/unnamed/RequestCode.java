/*
 * Wraps one int request code in an object whose field is set once in the constructor.
 */
package unnamed;

public final class RequestCode {

    public final int code;

    public RequestCode(int i) {
        this.code = i;
    }
}
