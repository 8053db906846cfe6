/*
 * BooleanCheck implementation whose check() returns true on every call.
 */
package unnamed;

public final class AlwaysTrueCondition implements BooleanCheck {
    @Override
    public final boolean check() {
        return true;
    }
}
