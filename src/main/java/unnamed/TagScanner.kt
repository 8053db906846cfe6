package unnamed

import kotlin.jvm.internal.Ref

internal class TagScanner(
    private val input: String,
    private val inside: Ref.BooleanRef,
) {
    /**
     * Yields tokens after a start tag; the first end tag stops the whole scan.
     */
    suspend fun SequenceScope<String>.scan() {
        for (token in TokenIterator(input)) {
            when {
                TagPatterns.start.matches(token) -> inside.element = true
                TagPatterns.end.matches(token) -> break
                inside.element -> yield(token)
                else -> Unit
            }
        }
    }
}
