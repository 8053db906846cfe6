/*
 * Holds two shared Job2 marker values and wraps a value in a StateFlagImpl, storing
 * NullSurrogate.INSTANCE in place of null.
 */
package unnamed;

public abstract class PendingState {
  public static final Job2 NONE = new Job2("NONE", 8);

  public static final Job2 PENDING = new Job2("PENDING", 8);

  public static StateFlagImpl wrapNullable(Object $this$wrapNullable) {
    Object value;

    if ($this$wrapNullable == null) {
      value = NullSurrogate.INSTANCE;
    }
    else {
      value = $this$wrapNullable;
    }

    return new StateFlagImpl(value);
  }
}
