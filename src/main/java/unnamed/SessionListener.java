/*
 * Callback pair notified when a TypefaceCallback session is added or removed.
 */
package unnamed;

import unnamed.libjoins.TypefaceCallback;

public interface SessionListener {

    void onAdded(TypefaceCallback playbackSession0);

    void onRemoved(TypefaceCallback playbackSession0);
}
