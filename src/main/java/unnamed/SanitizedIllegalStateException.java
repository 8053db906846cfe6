/*
 * Abstract IllegalStateException base holding shared statics: a reusable empty stack trace array
 * and a set of three class names, namely BundleUtil, this class and SanitizedStateException.
 */
package unnamed;

public abstract class SanitizedIllegalStateException extends IllegalStateException {

    static final StackTraceElement[] EMPTY_STACK_TRACE;
    static final ImmutableHashSetBase EXCLUDED_CLASS_NAMES;

    static {
        StackTraceElement[] emptyTrace = new StackTraceElement[0];
        EMPTY_STACK_TRACE = emptyTrace;
        EXCLUDED_CLASS_NAMES = ImmutableHashSetBase.fromArray(3, BundleUtil.class.getName(), SanitizedIllegalStateException.class.getName(), SanitizedStateException.class.getName());
    }
}
