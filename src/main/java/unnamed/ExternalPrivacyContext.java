/*
 * Value type that wraps one privacy request as a privacy context, with equality, hashing and text
 * form all taken from that request alone.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    /**
     * Must be non-null, since equals and hashCode call it directly.
     */
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExternalPrivacyContext)) {
            return false;
        } else {
            // The instanceof check above guarantees this cast succeeds.
            ExternalPrivacyContext other = (ExternalPrivacyContext) (PrivacyContext) o;
            PrivacyRequest board = other.prequest;
            return this.prequest.equals(
                board
            );
        }
    }

    @Override
    public final int hashCode() {
        // Equal requests give equal hashes, so hashCode stays consistent with equals; the constant
        // XOR only alters the bits.
        return this.prequest.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
