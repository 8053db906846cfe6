// Named only by SuspendContinuation's owner form, which no file creates; members from its calls.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The suspend function a SuspendContinuation re-enters on resume: process(null, continuation) with the stored result. */
public interface SuspendOwner {
    /** The suspension marker (kotlin's COROUTINE_SUSPENDED), read before the re-entry. */
    Object MARKER = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    Object process(Object value, SuspendContinuation continuation);
}
