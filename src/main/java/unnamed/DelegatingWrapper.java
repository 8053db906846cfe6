/*
 * Passes a GeneratedMessage2 straight to GeneratedBase and adds nothing.
 */
package unnamed;

public final class DelegatingWrapper extends GeneratedBase {
    public DelegatingWrapper(GeneratedMessage2 value) {
        super(value);
    }
}
