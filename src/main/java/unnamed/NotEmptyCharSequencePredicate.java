/*
 * Function object that tests whether its argument has at least one character, registered as a
 * reference to StringExtensions.isNotEmpty; the one shared instance is built in the static block.
 */
package unnamed;

public final class NotEmptyCharSequencePredicate extends FunctionReferenceBase implements UnaryFunction {
    public static final NotEmptyCharSequencePredicate instance;

    static {
        instance = new NotEmptyCharSequencePredicate(1, StringExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a String for this cast to succeed.
        final String string = (String)o;
        RuntimeChecks.checkNotNullParameter(string, "");
        // Returns a boxed Boolean: "abc" has length 3, so the result is true.
        return string.length() > 0;
    }

    public NotEmptyCharSequencePredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
