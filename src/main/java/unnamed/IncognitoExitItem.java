/*
 * Singleton NamedHandler with the fixed name "incognito_exit". Equality goes by type, so any two
 * instances are equal and share one constant hash code, which keeps equals and hashCode
 * consistent.
 */
package unnamed;

public final class IncognitoExitItem implements NamedHandler {
    public static final IncognitoExitItem instance = new IncognitoExitItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IncognitoExitItem)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getName() {
        return "incognito_exit";
    }

    @Override
    public final int hashCode() {
        return 835263151;
    }

    @Override
    public final String toString() {
        return "IncognitoExit";
    }
}
