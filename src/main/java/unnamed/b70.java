// Stands for R8-merged library statics; only a() is joined: kotlinx.coroutines.SupervisorKt.SupervisorJob (no parent).
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class b70 {
    private b70() {
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The cover scale of a w x h page on a tw x th thumbnail (ThumbnailGenerator): ScaleUtils.e. */
    public static float c(int w, int h, int tw, int th) {
        return ScaleUtils.e(w, h, tw, th);
    }
}
