/*
 * Splits text on whitespace delimiters and yields each non-empty token into the sequence. A quoted
 * run is yielded as one token that keeps its quote marks. Position, token start and quote state
 * live in boxes, so their values stay visible to the caller after the loop. Trace for a "b c" d:
 * yields a, then "b c" with its quotes, then d.
 */
package unnamed

import unnamed.BooleanFlag2 as BooleanFlag
import unnamed.TextDelimiters.whitespace as tokenDelimiters

suspend fun SequenceScope<String>.splitQuoted(
    text: String,
    inQuote: BooleanFlag,
    index: IntBox,
    start: IntBox,
) {
    val last = text.lastIndex
    while (index.value <= last) {
        if (!inQuote.value) {
            when {
                text[index.value] == '"' -> {
                    index.value++
                    inQuote.value = true
                }

                // The delimiter closes the current token; consecutive delimiters give an empty
                // substring, which is dropped.
                tokenDelimiters.any { it == text[index.value] } -> {
                    text.substring(start.value, index.value)
                        .takeIf { it.isNotEmpty() }
                        ?.let { yield(it) }
                    start.value = ++index.value
                }

                // The final character has no delimiter after it, so the remainder from start is
                // emitted here.
                index.value == last -> {
                    text.substring(start.value)
                        .takeIf { it.isNotEmpty() }
                        ?.let { yield(it) }
                    start.value = ++index.value
                }

                else -> index.value++
            }

            continue
        }

        val end = text.indexOf('"', index.value)

        // Unterminated quote: emit the rest without the opening quote
        if (end < 0) {
            text.substring(start.value + 1)
                .takeIf { it.isNotEmpty() }
                ?.let { yield(it) }

            break
        }

        // Covers from start through the closing quote; length > 2 drops an empty pair "".
        text.substring(start.value, end + 1)
            .takeIf { it.length > 2 }
            ?.let { yield(it) }
        index.value = end + 1
        start.value = index.value
        inQuote.value = false
    }
}
