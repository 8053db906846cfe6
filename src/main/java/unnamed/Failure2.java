/*
 * A Serializable wrapper for a Throwable. Equality goes through ErrorUtils.equal on the wrapped
 * exception, the hash is the exception's own hashCode, and toString prints "Failure(" followed by
 * the exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Failure2 && ErrorUtils.equal(this.exception, ((Failure2) obj).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
