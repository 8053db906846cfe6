/*
 * Ties one image request to an ImageViewTarget's view and, when present, a lifecycle. start
 * registers this delegate and the target as lifecycle observers, cancels the request the view's
 * RequestManager holds and detaches that request's observers, then records itself as current. A
 * new request on the same view therefore replaces the old one. onDestroy clears the manager, and
 * checkAttached performs the same replacement before throwing when the view is detached.
 */
package unnamed;

import coil3.target.ImageViewTarget;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class ViewTargetRequestDelegate implements RequestDelegate, LifecycleObserver2 {

	public final Request request;
	public final ImageLoaderHandle imageLoader;
	public final ImageViewTarget target;
	public final Job parentJob;
	public final ObservedLifecycle job;

	public ViewTargetRequestDelegate(Request request, ImageLoaderHandle imageLoader, ImageViewTarget target, ObservedLifecycle job, Job parentJob) {
		this.request = request;
		this.imageLoader = imageLoader;
		this.target = target;
		this.job = job;
		this.parentJob = parentJob;
	}

	@Override
	public void start() {
		ObservedLifecycle job = this.job;
		if (job != null) {
			job.addObserver(this);
		}
		ImageViewTarget target = this.target;
		// Removing and re-adding the target re-registers it after this delegate.
		if (target != null && job != null) {
			job.removeObserver(target);
			job.addObserver(target);
		}
		RequestManager manager = ComparisonUtils.getRequestManager(this.target.getView());
		ViewTargetRequestDelegate current = manager.currentRequest;
		if (current != null) {
			ObservedLifecycle prevJob = current.job;
			// The previous request's job is cancelled before its observers are removed, and its
			// target is detached only when both the target and the lifecycle exist.
			current.parentJob.cancel(null);
			ImageViewTarget prevTarget = current.target;
			if (prevTarget != null && prevJob != null) {
				prevJob.removeObserver(prevTarget);
			}
			if (prevJob != null) {
				prevJob.removeObserver(current);
			}
		}
		manager.currentRequest = this;
	}

	@Override
	public Object awaitStarted(CoroutineContinuation continuation) {
		ObservedLifecycle job = this.job;
		if (job != null) {
			// With a lifecycle, the call waits until it has started. Without one it returns Unit
			// at once, so the caller does not suspend.
			return InternalUtils.awaitStartedAndInvoke(job, continuation);
		}
		return Unit.INSTANCE;
	}

	@Override
	public void onDestroy(LifecycleOwner owner) {
		// When the lifecycle is destroyed, the view's request manager is cleared.
		ComparisonUtils.getRequestManager(target.getView()).clear();
	}

	@Override
	public void checkAttached() {
		// An attached view passes the check at once.
		if (target.getView().isAttachedToWindow()) {
			return;
		}
		RequestManager manager = ComparisonUtils.getRequestManager(target.getView());
		ViewTargetRequestDelegate current = manager.currentRequest;
		if (current != null) {
			ObservedLifecycle prevJob = current.job;
			current.parentJob.cancel(null);
			ImageViewTarget prevTarget = current.target;
			if (prevTarget != null && prevJob != null) {
				prevJob.removeObserver(prevTarget);
			}
			if (prevJob != null) {
				prevJob.removeObserver(current);
			}
		}
		// This delegate is recorded as current before the throw, so the view's manager points at
		// this request afterwards.
		manager.currentRequest = this;
		throw new CancellationException("'ViewTarget.view' must be attached to a window.");
	}
}
