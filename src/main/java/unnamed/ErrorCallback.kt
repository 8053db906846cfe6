// Named only by AppInitHandler's Crashlytics settings-fetch kind that no file creates; members from that call.
package unnamed

/** Told when a fetch fails; AppInitHandler logs the failure. */
interface ErrorCallback {
    fun onError(exception: Exception)
}
