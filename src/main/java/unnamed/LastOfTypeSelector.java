/*
 * Nth selector variant whose string form is the CSS :last-of-type pseudo-class.
 */
package unnamed;

public final class LastOfTypeSelector extends NthSelector {
    public LastOfTypeSelector(int matcherIdA, int matcherIdB, byte kind) {
        super(matcherIdA, matcherIdB, kind);
    }

    @Override
    public final String toString() {
        return ":last-of-type";
    }
}
