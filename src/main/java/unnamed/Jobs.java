// Stands for kotlinx.coroutines' Job helpers under one merged name: Job() (newJob), CoroutineContext.job (jobOf) and
// launch with R8's default mask (launch, as Utils2.startCoroutineWithDefaults).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Jobs {
    /** A new active job with no parent. */
    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }

    /** The job of the context; throws when it has none. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
                             Function2 block, int defaults) {
        return Utils2.startCoroutineWithDefaults(scope, context, start, block, defaults);
    }
}
