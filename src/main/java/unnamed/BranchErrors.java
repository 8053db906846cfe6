// Stands for kotlin.NoWhenBranchMatchedException's outlined throw (Failures.noWhenBranchMatched) under the names its callers use.
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noWhenBranchMatched() {
        Failures.noWhenBranchMatched();
    }

    public static void noBranchMatched() {
        Failures.noWhenBranchMatched();
    }

    public static void unmatched() {
        Failures.noWhenBranchMatched();
    }
}
