/*
 * A continuation for the suspending StartupOwner.startup call. When it resumes, it stores the
 * result and calls startup again, passing itself, so startup can read its label and captured
 * fields and continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WebViewStartupContinuation extends ContinuationBase {
    public StartupOwner capturedOwner;
    public Object result;
    public int label;
    public Object capturedValue;
    public final StartupOwner owner;

    public WebViewStartupContinuation(StartupOwner startupOwner, Continuation contentBinder) {
        super(contentBinder);
        this.owner = startupOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.owner.startup(null, this);
    }
}
