package unnamed;

/**
 * A mutable state's mutation policy: ParcelableMutableState asks it whether a new
 * value is equivalent to the current one, and writes only when it is not. CrashlyticsLogger and
 * Tag are the policies (STRUCTURAL, REFERENTIAL ...) that MultiParcelCreator restores.
 */
public interface StateOptions {
    boolean equivalent(Object first, Object second);
}
