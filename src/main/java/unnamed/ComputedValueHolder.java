/*
 * Wraps a ValueComputation so that each read of the string value runs the computation again
 * instead of returning a stored value.
 */
package unnamed;

public final class ComputedValueHolder extends WebSettingsHolder {
    public final ValueComputation callable;

    public ComputedValueHolder(ValueComputation computation) {
        super(false, null, null);
        this.callable = computation;
    }

    @Override
    public final String getValueAsString() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            // Any exception is reported and the method returns null, including a
            // ClassCastException thrown by the cast when the result is not a String.
            ErrorReporter.report(e);
            return null;
        }
    }
}
