/*
 * Wraps an optional ScopedJob and falls back to ModuleRegistry.global when it is null. Most state
 * queries and mutations are forwarded to that job, while this scope keeps its own merged read and
 * write observers. The constructor combines the given observers with the parent's before calling
 * super. withContext builds nested scopes the same way. setSchedule, setDelay, close, reset and
 * setListener are not supported: each calls preventInstantiation and then throws. cancel marks
 * this scope disposed and, when propagatesCancel is set, cancels the delegate too.
 */
package unnamed;

public final class DelegatingScope extends ScopedJob {
    public final ScopedJob delegate;
    public final boolean detached;
    public final boolean propagatesCancel;
    public final UnaryFunction ownContext;
    public final UnaryFunction fallbackContext;

    public DelegatingScope(ScopedJob delegate, UnaryFunction context, UnaryFunction fallback, boolean detached, boolean propagatesCancel) {
        // The observers are merged in static helpers because they must exist before super runs.
        // Timestamp 0 and requests.EMPTY are the initial values handed to the base class.
        super(0L, requests.EMPTY, mergedContext(delegate, context, detached), mergedFallback(delegate, fallback));

        this.delegate = delegate;
        this.detached = detached;
        this.propagatesCancel = propagatesCancel;
        // Copies the base-class readObserver and writeObserver fields into final fields, which the
        // getters below return.
        this.ownContext = readObserver;
        this.fallbackContext = writeObserver;
        Thread.currentThread().getId();
    }

    // Merges the given context with the delegate's, or else the global job's, read observer.
    private static UnaryFunction mergedContext(ScopedJob delegate, UnaryFunction context, boolean detached) {
        SyncLock lock = ModuleRegistry.lock;
        UnaryFunction parentContext;
        // The assignment inside the condition means that a delegate whose read observer is null
        // also falls back to the global job's observer.
        if (delegate == null || (parentContext = delegate.getReadObserver()) == null) {
            parentContext = ModuleRegistry.global.readObserver;
        }
        return ModuleRegistry.mergeReadObservers(context, parentContext, detached);
    }

    // Chains the given fallback with the delegate's, or else the global job's, write observer.
    private static UnaryFunction mergedFallback(ScopedJob delegate, UnaryFunction fallback) {
        UnaryFunction parentFallback;
        if (delegate == null || (parentFallback = delegate.getWriteObserver()) == null) {
            parentFallback = ModuleRegistry.global.writeObserver;
        }
        // With a distinct fallback F and parent P, the result is SequentialAction(F, P, 1), which
        // chains both. If F is null the result is P. If P is null, or F == P, the result is F, so
        // an observer is never chained with itself.
        return fallback != null && parentFallback != null && fallback != parentFallback
                ? new SequentialAction(fallback, parentFallback, 1)
                : fallback == null ? parentFallback : fallback;
    }

    @Override
    public final boolean isReadOnly() {
        return delegateOrDefault().isReadOnly();
    }

    @Override
    public final long getTimestamp() {
        return delegateOrDefault().getTimestamp();
    }

    @Override
    public final int getPriority() {
        return delegateOrDefault().getPriority();
    }

    @Override
    public final HashSetStore getStore() {
        return delegateOrDefault().getStore();
    }

    @Override
    public final ConstraintFlags getFlags() {
        return delegateOrDefault().getFlags();
    }

    @Override
    public final void setPriority(int i) {
        delegateOrDefault().setPriority(i);
    }

    @Override
    public final UnaryFunction getReadObserver() {
        return this.ownContext;
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return this.fallbackContext;
    }

    @Override
    public final requests getRequests() {
        return delegateOrDefault().getRequests();
    }

    @Override
    public final UnaryFunction currentReadObserver() {
        return this.ownContext;
    }

    @Override
    public final void setSchedule(requests schedule) {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void setDelay(long j) {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void close() {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void reset() {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void setListener(HashSetStore listener) {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void attach(TrackedState view) {
        delegateOrDefault().attach(view);
    }

    @Override
    public final void cancel() {
        // disposed is set even when propagatesCancel is false; in that case the delegate keeps
        // running.
        this.disposed = true;
        if (this.propagatesCancel) {
            ScopedJob delegate = this.delegate;
            if (delegate != null) {
                delegate.cancel();
            }
        }
    }

    @Override
    public final void flush() {
        delegateOrDefault().flush();
    }

    /**
     * Every forwarding method goes through this, so a scope built with a null delegate acts on the
     * global job.
     */
    public final ScopedJob delegateOrDefault() {
        ScopedJob it = this.delegate;
        return it == null ? ModuleRegistry.global : it;
    }

    @Override
    public final ScopedJob withContext(UnaryFunction context, UnaryFunction fallback) {
        // Layers the new read observer over this scope's own, with the flag the constructor passes
        // as detached fixed to true. The fallback is merged by the same rule as mergedFallback.
        UnaryFunction mergedContext = ModuleRegistry.mergeReadObservers(context, this.ownContext, true);
        UnaryFunction baseFallback = this.fallbackContext;
        UnaryFunction mergedFallback;
        if (fallback != null && baseFallback != null && fallback != baseFallback) {
            mergedFallback = new SequentialAction(fallback, baseFallback, 1);
        } else if (fallback != null) {
            mergedFallback = fallback;
        } else {
            mergedFallback = baseFallback;
        }

        ScopedJob job;
        // When not detached, the delegate receives only the write observer, and its result is
        // wrapped in a new DelegatingScope that holds the merged read observer and propagates
        // cancel. When detached, the delegate receives both observers and its job is returned
        // unwrapped.
        if (!detached) {
            ScopedJob result = delegateOrDefault().withContext(null, mergedFallback);
            job = new DelegatingScope(result, mergedContext, mergedFallback, false, true);
        } else {
            job = delegateOrDefault().withContext(mergedContext, mergedFallback);
        }
        return job;
    }
}
