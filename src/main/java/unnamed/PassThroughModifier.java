/*
 * A single shared modifier that leaves values unchanged, matches no predicate, reports itself
 * empty, and drops out of a combination.
 */
package unnamed;

public final class PassThroughModifier implements Matcher2 {
    public static final PassThroughModifier INSTANCE = new PassThroughModifier();

    @Override // unnamed.Matcher2
    public final Object evaluate(y32 operation, Object obj) {
        // The operation is ignored and obj comes back as given.
        return obj;
    }

    @Override // unnamed.Matcher2
    public final boolean test(u32 predicate) {
        return false;
    }

    @Override // unnamed.Matcher2
    public final boolean isEmpty() {
        return true;
    }

    @Override // unnamed.Matcher2
    public final Matcher2 and(Matcher2 matcher2) {
        // Returning the argument makes INSTANCE an identity for and: combining it with m yields m
        // itself.
        return matcher2;
    }

    public final String toString() {
        return "Modifier";
    }
}
