/*
 * Consumer that casts each received object to ProfilingResult and passes it to
 * ProfilingSession.dispatch.
 */
package unnamed;

import android.os.ProfilingResult;

import java.util.function.Consumer;

public final class ProfilingResultConsumer
        implements Consumer {
    @Override
    public final void accept(Object obj) {
        ProfilingSession.dispatch((ProfilingResult) obj);
    }
}
