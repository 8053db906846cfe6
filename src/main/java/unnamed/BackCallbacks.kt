// Named only by ComponentHolder kind 12 that no file creates; members from those calls (none).
package unnamed

/** The back callback kept for API 33. */
class Api33Callback

/** The back callback kept for API 34 and later. */
class Api34Callback
