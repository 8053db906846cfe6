package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The error a `when` with no matching branch raises (Kotlin's NoWhenBranchMatchedException). */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
