/*
 * Merges the per-source token data of several rule sources into shared output lists and maps.
 * merge first builds one host set from every source and then runs processOptimized for all sources
 * at once, waiting for every part. It sums per-hash token counts across the parts into a frequency
 * table and appends each part's token lists to the combined lists. It then files each index token
 * under the rule-preference hash that is rarest in that table. Last, it writes per-source
 * TokenCounts and the table's final count into the two Ref holders.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import androidx.collection.IntObjectMap as i63
import androidx.collection.MutableIntIntMap as b63
import androidx.collection.MutableIntList as h63
import androidx.collection.MutableIntObjectMap as d63
import androidx.collection.MutableIntSet as e63
import kotlin.jvm.internal.Ref.IntRef as fz3
import kotlin.jvm.internal.Ref.ObjectRef as hz3
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input and output as a constructor field, so invoking it as a suspend function of
 * CoroutineScope runs one merge that writes into those fields.
 */
class BloomIndexMerger(
    private val sources: List<RuleSource>,
    private val config: Indexing?,
    private val combinedLeafTokens: h63,
    private val combinedElementTokens: h63,
    private val combinedCosmeticTokens: h63,
    private val combinedCssPseudoTokens: h63,
    private val combinedProceduralTokens: h63,
    private val combinedScriptletTokens: h63,
    private val combinedLeafExceptionTokens: h63,
    private val combinedElementExceptionTokens: h63,
    private val destTokenCounts: hz3<Map<Int, TokenCounts>>,
    private val destTokenHashCount: fz3,
    private val leafHostScratch: e63,
    private val destLeaf: d63<h63>,
    private val destElement: d63<h63>,
    private val destUndomained: d63<h63>,
) : suspend (CoroutineScope) -> Unit {
    /** StateMachineTask's form: the same arguments, then the compiled lambda's continuation slot. */
    constructor(
        sources: List<RuleSource>, config: Indexing?, combinedLeafTokens: h63, combinedElementTokens: h63,
        combinedCosmeticTokens: h63, combinedCssPseudoTokens: h63, combinedProceduralTokens: h63,
        combinedScriptletTokens: h63, combinedLeafExceptionTokens: h63, combinedElementExceptionTokens: h63,
        destTokenCounts: hz3<Map<Int, TokenCounts>>, destTokenHashCount: fz3, leafHostScratch: e63,
        destLeaf: d63<h63>, destElement: d63<h63>, destUndomained: d63<h63>, completion: Continuation<*>?,
    ) : this(
        sources, config, combinedLeafTokens, combinedElementTokens, combinedCosmeticTokens, combinedCssPseudoTokens,
        combinedProceduralTokens, combinedScriptletTokens, combinedLeafExceptionTokens, combinedElementExceptionTokens,
        destTokenCounts, destTokenHashCount, leafHostScratch, destLeaf, destElement, destUndomained,
    )

    /**
     * The scope argument is unused because merge opens its own coroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        merge()
    }

    suspend fun merge() = coroutineScope {
        // Sums each source's hosts.b so the host set is created with room for every entry up
        // front.
        var hostCapacity = 0
        for (source in sources) hostCapacity += source.hosts.b
        val hosts = e63(hostCapacity)
        for (source in sources) {
            val swi = source.hosts
            for (i in 0 until swi.b) hosts.f(swi.a[i])
        }
        // The async children run concurrently inside this coroutineScope, and awaitAll returns
        // results in list order, so parts[i] belongs to sources[i], which the zip below relies on.
        // Every part gets the same hosts set and leafHostScratch.
        val parts = sources.mapIndexed { index, rd ->
            async { processOptimized(index, rd, hosts, leafHostScratch, config) }
        }.awaitAll()

        // Size the histogram from the configured index set, else from the largest part.
        val bf = config?.indexSet?.capacity ?: parts.maxOfOrNull { it.tokenCounts.e } ?: 0
        // With no sources and no config, the histogram starts at capacity 0.
        val historyOf = b63(bf)
        for (part in parts) {
            val pn = part.tokenCounts
            val tk = pn.b
            val cv = pn.c
            // A negative slot from the lookup counts as a prior total of zero, so a hash counted 3
            // in one part and 2 in another is stored with 5.
            forEachLowSlot(pn.a) { s ->
                val h = tk[s]
                val c = cv[s]
                val slot = historyOf.b(h)
                val existing = if (slot >= 0) historyOf.c[slot] else 0
                historyOf.f(h, existing + c)
            }
        }

        // Parts are appended in source order, so each combined list is the sources' lists
        // concatenated in that order, duplicates included.
        for (part in parts) {
            appendAll(part.leafTokens, combinedLeafTokens)
            appendAll(part.elementTokens, combinedElementTokens)
            appendAll(part.cosmeticTokens, combinedCosmeticTokens)
            appendAll(part.cssPseudoTokens, combinedCssPseudoTokens)
            appendAll(part.proceduralTokens, combinedProceduralTokens)
            appendAll(part.scriptletTokens, combinedScriptletTokens)
            appendAll(part.leafExceptionTokens, combinedLeafExceptionTokens)
            appendAll(part.elementExceptionTokens, combinedElementExceptionTokens)
        }

        // These passes must follow the histogram loop because bestIndex reads the finished totals.
        for (part in parts) insertIndexTokens(part.leafIndex, historyOf, destLeaf)
        for (part in parts) insertIndexTokens(part.elementIndex, historyOf, destElement)
        for (part in parts) insertIndexTokens(part.undomainedIndex, historyOf, destUndomained)

        // associate keeps the last entry when a source id repeats.
        destTokenCounts.m = sources.zip(parts).associate { (source, part) ->
            source.id to TokenCounts(
                part.tokenCounts.e,
                part.leafIndex.e,
                part.elementIndex.e,
                part.undomainedIndex.e,
                part.leafTokens.b,
                part.elementTokens.b,
                part.cosmeticTokens.b,
                part.cssPseudoTokens.b,
                part.proceduralTokens.b,
                part.scriptletTokens.b,
                part.leafExceptionTokens.b,
                part.elementExceptionTokens.b,
            )
        }
        destTokenHashCount.m = historyOf.e
    }

    private fun appendAll(from: h63, to: h63) {
        val values = from.a
        for (i in 0 until from.b) to.a(values[i])
    }

    /**
     * Each occupied slot pairs a token hash with a MutableIntSet of preference hashes. The token
     * is appended to the dest list keyed by the chosen preference, and a one-slot list is created
     * on first use.
     */
    private fun insertIndexTokens(idx: i63<*>, freq: b63, dest: d63<h63>) =
        forEachLowSlot(idx.a) { i ->
            val tokenHash = idx.b[i]
            val rulePrefs = idx.c[i] as e63
            val bestKey = bestIndex(rulePrefs, freq)
            val currentTokens = dest.b(bestKey) ?: h63(1).also { dest.d(bestKey, it) }
            currentTokens.a(tokenHash)
        }

    /**
     * Picks the preference whose freq.c value is strictly lowest, so ties keep the first in slot
     * order: with A=5, B=2 and C=2 visited in that order, the result is B. An empty set, or one
     * where every value is Int.MAX_VALUE, returns Int.MAX_VALUE.
     */
    private fun bestIndex(rulePrefs: e63, freq: b63): Int {
        var bestKey = Int.MAX_VALUE
        var bestFreq = Int.MAX_VALUE

        forEachLowSlot(rulePrefs.a) { i ->
            val prefHash = rulePrefs.b[i]
            val prefFreq = freq.c(prefHash)
            if (prefFreq < bestFreq) {
                bestKey = prefHash
                bestFreq = prefFreq
            }
        }

        return bestKey
    }

    /**
     * Calls action with the slot index of every metadata byte below 0x80, computed as word*8 +
     * byte; byte 3 of word 2 gives 19. Arrays shorter than two words yield nothing.
     */
    private inline fun forEachLowSlot(words: LongArray, action: (index: Int) -> Unit) {
        val bucketIndices = words.size - 2
        if (bucketIndices < 0) return

        var wi = 0
        while (true) {
            val word = words[wi]
            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080. A byte keeps its top bit here only when
            // its own top bit is set and its lowest bit is clear, so a word matching the whole
            // mask has no byte below 0x80 and is skipped without a scan.
            val isHigh = (word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L
            if (isHigh != -0x7f7f7f7f7f7f7f80L) {
                // The word at size - 2 is scanned for only seven bytes and then ends the loop, so
                // the final word is never read.
                val length = if (wi == bucketIndices) 7 else 8
                var shifted = word
                for (i in 0 until length) {
                    // The infix and binds tighter than <, so this tests the low byte, which after
                    // i shifts is the word's i-th byte from the least significant end.
                    if (shifted and 0xFFL < 0x80L) {
                        action((wi shl 3) + i)
                    }
                    shifted = shifted shr 8
                }
                if (length != 8) break
            }
            if (wi == bucketIndices) break
            ++wi
        }
    }

}
