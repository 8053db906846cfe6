// Thin join: TimeMarks (kotlin.time.TimeSource.Monotonic readings) under the name whose now() readings feed TimeMarks.elapsedSince.
package unnamed

typealias SystemClock2 = TimeMarks
