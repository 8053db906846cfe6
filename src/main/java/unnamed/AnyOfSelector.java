/*
 * Combines a list of matchers with logical OR. Each of the three match methods asks the matchers
 * in list order and returns true at the first one that matches, so later matchers are not called.
 * With a count of zero, every method returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnyOfSelector extends CompoundSelector {
    public AnyOfSelector(final ArrayList list) {
        super(list);
    }

    public AnyOfSelector(final List list) {
        super(list);
    }

    @Override
    public final boolean matches(final Token token, final Token token2) {
        // Only the first count entries of matchers are consulted, even if the list holds more.
        for (int i = 0; i < this.count; ++i) {
            if (((Matcher2)this.matchers.get(i)).matches(token, token2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matchesRequest(final Token token, final Item item) {
        for (int i = 0; i < this.count; ++i) {
            if (((Matcher2)this.matchers.get(i)).matchesRequest(token, item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matchesWith(final Token token, final TabEvent tabEvent, final Token token2) {
        for (int i = 0; i < this.count; ++i) {
            if (((Matcher2)this.matchers.get(i)).matchesWith(token, tabEvent, token2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return StringUtils.join(this.names, ", ");
    }
}
