package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.jvm.internal.Ref

// The renamed holder types this splitter is built with (TaggedDelegate passes ht4(), gt4(), ht4()), here only: Kotlin's
// Ref.IntRef and Ref.BooleanRef (their element read under the name o). The last slot, ba5, is the compiled sequence
// block's continuation, which every creator passes as null (TaggedDelegate, SuggestionViewModel); sink.b is that block's
// yield. A SequenceScope's yield cannot be reached from a plain suspend fun (restricted suspension), so b collects the
// token and TokenSequence iterates what tokens() collected. Elsewhere ht4/gt4/ba5 stand for other things, so
// these stay private to this file.
private typealias ht4 = Ref.IntRef
private typealias gt4 = Ref.BooleanRef
private typealias ba5 = Any?

private var Ref.IntRef.o: Int
    get() = element
    set(value) {
        element = value
    }

private var Ref.BooleanRef.o: Boolean
    get() = element
    set(value) {
        element = value
    }

/**
 * Splits [input] into tokens at separator characters and hands each non-empty token to [sink].
 * A double quote keeps the following text up to the closing quote in the same token.
 */
class QuoteAwareSplitter(
    private val input: String,
    private val cursor: ht4,
    private val inQuotes: gt4,
    private val tokenStart: ht4,
    private val sink: ba5
) {
    private var end: Int = 0

    /** The tokens split() has handed on, in order. */
    private val collected = ArrayList<String>()

    /** sink.b(token): the sequence block's yield; the token is kept for tokens(). */
    private fun ba5.b(token: String) {
        collected.add(token)
    }

    /**
     * Runs split() to its end and returns the tokens in order. split() never suspends (b only collects), so the
     * coroutine completes before startCoroutine returns; a failure is thrown from here. The cursor holders are
     * advanced in place, so a second call finds nothing left to split, as a second pass of the compiled block would.
     */
    fun tokens(): List<String> {
        collected.clear()
        val run: suspend () -> Unit = { split() }
        run.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return ArrayList(collected)
    }

    /**
     * Parsing state lives in the passed cursor, inQuotes and tokenStart holders and is changed in
     * place.
     */
    suspend fun split() {
        end = ks5.i0(input)
        while (cursor.o <= end) {
            if (!inQuotes.o) {
                val ch = input[cursor.o]
                if (ch == '"') {
                    // tokenStart stays at or before the quote, so quotes remain in the token: ab"c
                    // d" yields ab"c d".
                    cursor.o++
                    inQuotes.o = true
                    continue
                }
                // Only the first four separator characters are checked
                if ((0 until 4).any { InternalUtils.WHITESPACE_CHARS[it] == ch }) {
                    val segment = input.substring(tokenStart.o, cursor.o)
                    // Adjacent separators give an empty segment, which is dropped.
                    if (segment.length > 0) {
                        sink.b(segment)
                    }
                    cursor.o++
                    tokenStart.o = cursor.o
                    continue
                }
                if (cursor.o == end) {
                    val segment = input.substring(tokenStart.o)
                    if (segment.length > 0) {
                        sink.b(segment)
                    }
                    cursor.o++
                    tokenStart.o = cursor.o
                    continue
                }
                cursor.o++
            } else {
                val endQuote = ks5.l0(input, '"', cursor.o, 4)
                if (endQuote < 0) {
                    // Unterminated quote: the rest after the opening quote is the last token
                    val segment = input.substring(tokenStart.o + 1)
                    if (segment.length > 0) {
                        sink.b(segment)
                    }
                    return
                } else {
                    val segment = input.substring(tokenStart.o, endQuote + 1)
                    // A segment of length 2 can only be "", so an empty quoted pair is dropped
                    // while "a" is passed on.
                    if (segment.length > 2) {
                        sink.b(segment)
                    }
                    // The next token starts right after the closing quote.
                    cursor.o = endQuote + 1
                    tokenStart.o = cursor.o
                    inQuotes.o = false
                }
            }
        }
    }
}
