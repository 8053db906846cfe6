// Stands for kotlin.NoWhenBranchMatchedException's outlined throw (Failures.noWhenBranchMatched), UrlNavigator's name.
package unnamed;

public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        Failures.noWhenBranchMatched();
    }
}
