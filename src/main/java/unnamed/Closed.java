/*
 * Wraps an optional Throwable as a FailedResult whose equality, hash and text all follow that
 * cause; a null cause is allowed and hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Closed extends FailedResult {

  public final Throwable cause;

  public Closed(Throwable cause) {
    this.cause = cause;
  }

  public final boolean equals(Object object) {
    if (object instanceof Closed) {
      // areEqual is null-safe, so two instances that both have null causes are equal.
      if (Intrinsics.areEqual(this.cause, ((Closed) object).cause)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    int result = 0;
    Throwable th = this.cause;
    if (th != null) {
      return th.hashCode();
    }
    return result;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Closed(");
    sb.append(this.cause);
    sb.append(")");
    return sb.toString();
  }
}
