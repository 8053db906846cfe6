// Named only by ActionCoroutine case 1 that no file creates; members from those calls.
package unnamed;

import kotlin.coroutines.Continuation;

/** Reads the stored thumbnail of a page (a suspend call, continuation last): a ThumbnailPayload, or null when none is stored. */
public interface ThumbnailRepository {
    Object getThumbnail(String url, Continuation continuation);
}
