// Named only by DeferredRunnable's default kind that no file creates; members from those calls.
package unnamed;

import java.util.concurrent.Executor;

/** The executor DeferredRunnable's default kind posts its follow-up on (execute(Runnable)). */
public interface UiExecutor extends Executor {
}
