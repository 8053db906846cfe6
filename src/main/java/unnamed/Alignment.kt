/*
 * Holds a pair of integer alignment codes, one horizontal and one vertical, compared by value,
 * with three shared preset instances; toString shows each code through its name lookup.
 */
package unnamed

class Alignment(
    val horizontal: Int,
    val vertical: Int
) {
    companion object {
        /**
         * JvmField exposes each preset as a static field to Java callers; c holds codes (0, 0), d
         * holds (0, 1), e holds (1, 1).
         */
        @JvmField
        val c = Alignment(0, 0)

        @JvmField
        val d = Alignment(0, 1)

        @JvmField
        val e = Alignment(1, 1)
    }

    override fun toString(): String {
        return "Alignment(horizontal=${HorizontalAlignmentNames.nameOf(horizontal)}, vertical=${VerticalAlignmentNames.nameOf(vertical)})"
    }

    /**
     * Two alignments are equal only when both codes match, whatever instance they are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alignment) return false

        if (horizontal != other.horizontal) return false
        if (vertical != other.vertical) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both codes so that equal alignments share a hash, as equals requires.
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

}
