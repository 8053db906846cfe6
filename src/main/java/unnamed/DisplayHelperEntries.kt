// Named only by DisplayHelper.matchingEntries, which no file calls; members from its calls.
package unnamed

import java.text.Normalizer
import java.util.Enumeration

/** The shape under the name EntrySource that matchingEntries reads (EntrySource itself declares no member). */
interface EntrySource2 {
    fun entries(): Enumeration<out Any?>
}

/** The filtered sequence matchingEntries returns (SequenceOps.filter's result). */
typealias FilteredEntries = FilteredSequence

/** Brings names to one Unicode form (NFC) so that equal names compare equal. */
object TextNormalizer {
    fun normalize(name: String): String = Normalizer.normalize(name, Normalizer.Form.NFC)
}

/** An enumeration walked as an Iterable. */
class EntryIterable<T>(private val entries: Enumeration<out T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = entries.iterator()
}

/** kind 1: keeps the entries whose normalized name equals name. */
class MatchPredicate(private val name: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = TextNormalizer.normalize(entry.toString()) == name
}
