/*
 * A stateless handler named by a fixed string, with one shared instance. Any two instances are
 * equal and share one constant hash code.
 */
package unnamed;

public final class IncognitoDeactivate implements NamedHandler
{
    public static final IncognitoDeactivate INSTANCE = new IncognitoDeactivate();

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncognitoDeactivate)) return false;
        return true;
    }

    @Override public final String getName() {
        return "incognito_deactivate";
    }

    @Override public final int hashCode() {
        return -1766850235;
    }

    @Override public final String toString() {
        return "IncognitoDeactivate";
    }
}
