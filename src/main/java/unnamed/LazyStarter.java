// Named only by DeferredRunnable kind(s) 4 that no file creates; members from those calls.
package unnamed;

import kotlinx.coroutines.Job;

/** A lazily started job and its guard: kind 4 starts it once, however often it is posted. */
public final class LazyStarter {
    public boolean started;
    public final Job target;

    public LazyStarter(Job target) {
        this.target = target;
    }
}
