/*
 * Wraps a pattern string and splits it on '*' into its non-empty pieces. For example, a*b**c gives
 * a, b and c, and ** gives an empty list. Equality, hash and text use only the pattern.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WildcardPattern implements Expression {

    public final List parts;

    public final String pattern;

    public WildcardPattern(String pattern) {
        this.pattern = pattern;
        this.parts = Sequences.toList(Sequences.filter(StringUtils.split(pattern, new char[]{'*'}),
                IsNotEmptyPredicate.IS_NOT_EMPTY));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WildcardPattern)) {
            return false;
        }
        WildcardPattern that = (WildcardPattern) o;
        // parts is derived from pattern, so comparing pattern alone is enough and stays consistent
        // with hashCode.
        if (!Intrinsics.areEqual(this.pattern, that.pattern)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pattern.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("Pattern(string=", this.pattern, ")");
    }
}
