package unnamed;

/** Failures.noWhenBranchMatched under the name DisplaySettingsFragment calls (throws NoWhenBranchMatchedException). */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        Failures.noWhenBranchMatched();
    }
}
