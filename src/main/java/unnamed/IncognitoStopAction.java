/*
 * Stateless singleton handler named incognito_stop. Any two instances compare equal and share one
 * fixed hash code, so equals and hashCode agree, while toString reports IncognitoStop instead of
 * the name.
 */
package unnamed;

public final class IncognitoStopAction implements NamedHandler {
    public static final IncognitoStopAction INSTANCE = new IncognitoStopAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncognitoStopAction)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NamedHandler
    public final String getName() {
        return "incognito_stop";
    }

    @Override
    public final int hashCode() {
        return 835676563;
    }

    @Override
    public final String toString() {
        return "IncognitoStop";
    }
}
