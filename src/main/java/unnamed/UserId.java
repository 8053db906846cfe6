/*
 * Identifier wrapper whose equality, hash and string form all derive from one identifier string.
 */
package unnamed;

public final class UserId extends AbstractId {
    public final String identifier;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof UserId) {
            String otherIdentifier = ((UserId) other).identifier;
            // Equality is by string content, so two instances with equal strings are equal.
            return this.identifier.equals(otherIdentifier);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The string hash is XORed with a fixed constant, so equal identifiers give equal hashes.
        return 0xf4243 ^ this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as User{identifier=...}.
        return DialogUtils.buildString(new StringBuilder("User{identifier="), this.identifier, "}");
    }

    public UserId(String identifier) {
        this.identifier = identifier;
    }
}
