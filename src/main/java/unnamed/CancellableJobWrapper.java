/*
 * Job, via the superclass r, that wraps an s60 delegate and forwards most reads, sends and
 * iteration to it. Cancellation and completion flow from the job to the delegate. Cancelling the
 * job closes the delegate with j(exception, true). Completing with an exception offers it to the
 * delegate with j(exception, false), and normal completion calls i(null). setCancellationHandler
 * registers one handler on the delegate through a compare-and-set state field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.JobCancellationException;

public final class CancellableJobWrapper extends r implements qr3, ib0 {

  public final s60 delegate;

  public CancellableJobWrapper(xq0 coroutineContext, s60 delegate) {
    super(coroutineContext, true);

    this.delegate = delegate;
  }

  @Override
  public final Object a(Continuation continuation, Object bool) {
    return this.delegate.a(continuation, bool);
  }

  @Override
  public final o2 g() {
    return this.delegate.g();
  }

  @Override
  public final void h(CancellationException exception) {
    // A second cancel on an already cancelled job does nothing. A null cause is replaced by a
    // JobCancellationException built from y() and this job.
    if (!this.isCancelled()) {
      if (exception == null) {
        exception = new JobCancellationException(this.y(), (Throwable) null, this);
      }

      this.v(exception);
    }
  }

  @Override
  public final l60 iterator() {
    return new l60(this.delegate);
  }

  @Override
  public final o2 l() {
    return this.delegate.l();
  }

  @Override
  public final void l0(Throwable exception, boolean handled) {
    // The exception goes to sy0.x with this job's context o only when the delegate did not take it
    // and the caller has not marked it handled.
    if (!this.delegate.j(exception, false) && !handled) {
      sy0.x(this.o, exception);
    }
  }

  @Override
  public final void m0(Object result) {
    this.delegate.i(null);
  }

  @Override
  public final Object n() {
    return this.delegate.n();
  }

  @Override
  public final Object o(Object channel) {
    return this.delegate.o(channel);
  }

  public final void setCancellationHandler(f50 handler) {
    s60 delegate = this.delegate;

    // getClass() throws NullPointerException early if the delegate is null.
    delegate.getClass();

    AtomicReferenceFieldUpdater a = s60.v;

    // Install the handler if no other one is set yet.
    do {
      // The loop retries the CAS only while the field still reads null. Any other value means
      // something is already there, and control moves on to inspect it.
      if (a.compareAndSet(delegate, null, handler)) {
        return;
      }
    } while (a.get(delegate) == null);

    Object obj;

    while (true) {
      obj = a.get(delegate);

      vy1 handlerState = u60.q;

      // When the field holds the u60.q marker, the new handler is not stored. Instead the marker
      // is swapped for u60.r and the handler is called at once with delegate.s(), so it runs
      // exactly once.
      if (obj != handlerState) {
        break;
      }

      vy1 finishedState = u60.r;

      // Mark the handler as invoked and call it right away.
      do {
        if (a.compareAndSet(delegate, handlerState, finishedState)) {
          handler.l(delegate.s());

          return;
        }
      } while (a.get(delegate) == handlerState);
    }

    // Reaching here means the field held u60.r or a different handler object, and both cases are
    // rejected.
    if (obj == u60.r) {
      throw new IllegalStateException("Another handler was already registered and successfully invoked");
    } else {
      throw new IllegalStateException(("Another handler is already registered: " + obj).toString());
    }
  }

  @Override
  public final Object q(kg0 flowCollector) {
    s60 delegate = this.delegate;

    delegate.getClass();

    return s60.E(delegate, flowCollector);
  }

  @Override
  public final void v(CancellationException exception) {
    // The delegate is closed before u runs the job's own cancellation.
    this.delegate.j(exception, true);
    this.u(exception);
  }

}
