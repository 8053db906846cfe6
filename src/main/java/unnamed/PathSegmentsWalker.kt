package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends candidate keys built from [segments]:
 * kind 0 sends each dot-joined suffix that keeps at least two segments,
 * any other kind sends every "/"-joined prefix, from "/" up to the full path.
 */
suspend fun SendChannel<String>.walkSegments(
    kind: Int,
    segments: List<String>,
) = when (kind) {
    0 -> {
        // For a.b.c this sends "a.b.c" then "b.c". Fewer than two segments sends nothing.
        for (i in 0 until segments.size - 1) {
            send(segments.drop(i).joinToString("."))
        }
    }
    else -> {
        // With count 0 this sends "/". [a, b] sends "/", "/a" and "/a/b".
        for (count in 0..segments.size) {
            val prefix = segments.take(count).joinToString("/")
            send("/$prefix")
        }
    }
}
