/*
 * Supplies a string by invoking the wrapped callable on each i() call, rethrowing any exception it
 * raises wrapped in a RuntimeException.
 */
package unnamed;

public final class CallableStringSource extends nf6 {
    public final jg6 source;

    public CallableStringSource(jg6 source) {
        super(false, null, null);
        this.source = source;
    }

    @Override
    public final String i() {
        try {
            return (String) source.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
