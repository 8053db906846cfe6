package unnamed

import java.util.NoSuchElementException

/**
 * Yields the pieces of input between matches; the last piece runs to the end of the input.
 */
class MatchSequenceIterator(@JvmField val matchSource: SearchSequence) : Iterator<IntRange> {

    // -1 = next element not computed yet
    // 0 = no next element
    // 1 = next element computed
    @JvmField
    var state = -1

    /** The start of the next element. */
    @JvmField
    var nextStart: Int = RangeUtils.clamp(0, 0, matchSource.input.length)

    /** The index the next search starts at, or -1 once the input is exhausted. */
    @JvmField
    var nextIndex: Int = nextStart

    /** The next element. */
    @JvmField
    var nextRange: IntRange? = null

    /** The number of searches counted against the limit. */
    @JvmField
    var matchCount = 0

    fun computeNext() {
        val searchIndex = nextIndex
        if (searchIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        val limit = matchSource.limit
        // With a positive limit, the call that brings matchCount up to the limit returns the
        // remainder without searching; limit 2 gives at most 2 pieces. A search index past the end
        // also ends iteration.
        if (limit > 0 && ++matchCount >= limit || searchIndex > matchSource.input.length) {
            // When nextStart equals the input length this range is empty, for example 2..1 for
            // "a,".
            nextRange = IntRange(nextStart, StringExtensions.lastIndex(matchSource.input))
            nextIndex = -1
        } else {
            val match = matchSource.nextMatch.call(matchSource.input, nextIndex) as ValuePair?
            if (match == null) {
                nextRange = IntRange(nextStart, StringExtensions.lastIndex(matchSource.input))
                nextIndex = -1
            } else {
                val index = (match.first as Number).toInt()
                val length = (match.second as Number).toInt()
                // For "a,b" with a match at 1 of length 1, this yields 0..0 and moves nextStart to
                // 2.
                nextRange = RangeUtils.exclusiveRange(nextStart, index)
                nextStart = index + length

                // To advance past an empty match, the search needs an additional increment by 1.
                nextIndex = nextStart + (if (length == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        // The cast holds because state 1 always comes with a computed range.
        val answer = nextRange as IntRange
        nextRange = null
        // Resetting to -1 makes the following call compute a new element.
        state = -1

        return answer
    }
}
