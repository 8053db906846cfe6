/*
 * Delivers one outcome to a future held in completerRef. complete and completeExceptionally both
 * set completed and forward the outcome. Once the future accepts it, the handle drops tag,
 * completerRef and fallback. finalize covers a handle that is collected while still holding those
 * references. In that case it fails a pending future with CompleterGcException naming the tag, and
 * if no completion was ever attempted it gives the fallback a null result.
 */
package unnamed;

public final class CompleterHandle {
    public boolean completed;
    public FallbackFuture fallback;
    public CompleterState completerRef;
    public Object tag;

    public final void complete(Object result) {
        this.completed = true;
        final CompleterState completerRef = this.completerRef;
        // If setResult returns false, the references stay set and finalize later sees the same
        // future.
        if (completerRef != null && completerRef.future.setResult(result)) {
            this.tag = null;
            this.completerRef = null;
            this.fallback = null;
        }
    }

    public final void completeExceptionally(final Throwable exception) {
        this.completed = true;
        final CompleterState completerRef = this.completerRef;
        if (completerRef != null && completerRef.future.setException(exception)) {
            this.tag = null;
            this.completerRef = null;
            this.fallback = null;
        }
    }

    @Override
    public void finalize() {
        final CompleterState completerRef = this.completerRef;
        if (completerRef != null) {
            final TaskCallback future = completerRef.future;
            if (!future.isDone()) {
                future.setException(new CompleterGcException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        // completed is true after any call to complete or completeExceptionally, even one the
        // future refused, so the fallback is only resolved for handles that were never completed
        // at all.
        if (this.completed) {
            return;
        }
        final FallbackFuture fallback = this.fallback;
        if (fallback != null) {
            fallback.setResult(null);
        }
    }
}
