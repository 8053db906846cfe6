/*
 * Links a request to the PendingOp that handles it. dispatch forwards events to the owner while
 * one is attached. release marks the owner cancelled and drops the owner, lifecycle, options and
 * data references, so later dispatches yield ResultState.IGNORED.
 */
package unnamed;

public final class RequestTracker {
    public int flags;
    public RequestObserver listener;
    public CallbackFactory dataHolder;
    public int version;
    public LifecycleHook lifecycle;
    public RequestOptions options;
    public PendingOp owner;

    public RequestTracker(PendingOp service) {
        this.owner = service;
    }

    /**
     * Cancelable only while an owner is attached and the listener reports active, so always false
     * after release.
     */
    public final boolean isCancelable() {
        if (this.owner == null) return false;
        return this.listener != null && this.listener.isActive();
    }

    public final ResultState dispatch(Object event) {
        PendingOp o = this.owner;
        ResultState state = o == null ? null : o.handle(this, event);
        // A missing owner and a null result from handle both map to IGNORED, so callers never
        // receive null.
        return state == null ? ResultState.IGNORED : state;
    }


    public final void release() {
        PendingOp o = this.owner;
        if (o != null) o.cancelled = true;
        if (o != null) o.callback.getClass();
        this.owner = null;
        this.lifecycle = null;
        this.options = null;
        this.dataHolder = null;
    }

    public final void setFlagEnabled(boolean enabled) {
        // Sets or clears only bit 32, leaving other flag bits untouched.
        this.flags = enabled ? (flags | 32) : (flags & ~32);
    }
}
