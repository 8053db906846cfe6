/*
 * Lazily produces a sequence by walking one of several tree shapes, chosen by the mode byte: a
 * preference group's contents, a page's parent chain, a page's files, a preference entry with its
 * mapped children, an entity's parent chain, or a set of files. invoke starts the walk as a
 * coroutine on the sequence scope, so items are produced only as the consumer asks for them. Modes
 * 0, 1 and 4 recurse by building a new instance with the same mode on the child and splicing its
 * sequence in with yieldAll.
 */
package unnamed

import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.children
import androidx.preference.iterator
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PreferenceTreeCoroutine(
    private val mode: Byte,
    private val root: Any?,
    private val extra: Any? = null
) : (SequenceScope<Any?>, kotlin.coroutines.Continuation<Unit>) -> Any? {
    // The Java creators' forms: (kind, continuation, root) and (entry, preference, continuation, kind).
    constructor(mode: Byte, completion: kotlin.coroutines.Continuation<*>?, root: Any?) : this(mode, root, null)
    constructor(extra: Any?, root: Any?, completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(mode, root, extra)

    // The sequence builder's block (KtxUtils.iteratorOf / FlowBuilder take it as a Function2): runs the walk on the scope.
    override fun invoke(scope: SequenceScope<Any?>, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend SequenceScope<Any?>.() -> Unit = { walkTree() }
        // Starts the walk on the caller's continuation without interception; the return value is
        // either the suspension marker or the finished result, as the sequence machinery expects.
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    suspend fun SequenceScope<Any?>.walkTree() {
        // Any mode outside 0 to 4 falls through to the file walk; each cast throws
        // ClassCastException if root or extra is not the type that mode expects.
        when (this@PreferenceTreeCoroutine.mode.toInt()) {
            0 -> walkGroup(root as PreferenceGroup)
            1 -> walkPage(root as Page)
            2 -> walkChildren(root as Page)
            3 -> walkPreference(extra as PreferenceEntry, root as Preference)
            4 -> walkEntry(root as ExpandableEntity)
            else -> walkFiles(extra as File, root as File)
        }
    }

    // Yields the group itself, then every preference below it, descending into nested groups.
    private suspend fun SequenceScope<Any?>.walkGroup(group: PreferenceGroup) {
        yield(group)
        for (preference in group) {
            if (preference !is PreferenceGroup) {
                yield(preference)
            } else {
                // A nested group gets a mode-0 walker that yields the group before its contents,
                // giving pre-order: A holding group B (with C) and D yields A, B, C, D.
                val child = PreferenceTreeCoroutine(0, preference)
                yieldAll(sequence<Any?> { with(child) { walkTree() } })
            }
        }
    }

    // Yields the chain of parents up to the root page.
    private suspend fun SequenceScope<Any?>.walkPage(page: Page) {
        val parent = when (page) {
            is RootPage -> return
            is ItemHolder -> page.parent ?: return
            else -> {
                // An unknown page kind goes to Failures.noWhenBranchMatched, and the walk ends if
                // that call returns.
                Failures.noWhenBranchMatched()
                return
            }
        }
        // The parent is yielded before recursing, so for H1 under H2 under a root page the output
        // is H2 then the root page; the starting page is never yielded.
        yield(parent)
        val next = PreferenceTreeCoroutine(1, parent)
        yieldAll(sequence<Any?> { with(next) { walkTree() } })
    }

    private suspend fun SequenceScope<Any?>.walkChildren(page: Page) {
        // Files are yielded as they are and holders contribute their descendants; an unexpected
        // child kind ends the whole walk, skipping the remaining children.
        for (child in page) {
            when (child) {
                is FileItem -> yield(child)
                is ItemHolder -> yieldAll(child.descendants())
                else -> {
                    Failures.noWhenBranchMatched()
                    return
                }
            }
        }
    }

    private suspend fun SequenceScope<Any?>.walkPreference(entry: PreferenceEntry, pref: Preference) {
        yield(entry)
        // The entry is yielded in every case; only a group goes on to add its children, each
        // passed through PreferenceEntryMapper with the parent entry and mode 3.
        if (pref !is PreferenceGroup) return
        yieldAll(pref.children.map(PreferenceEntryMapper(entry, 3)))
    }

    // Yields the chain of parents of the entry.
    private suspend fun SequenceScope<Any?>.walkEntry(entry: ExpandableEntity) {
        // Ends at an entity without a parent; the output runs from nearest parent outward and
        // leaves out the starting entity.
        val parent = entry.parent ?: return
        yield(parent)
        val next = PreferenceTreeCoroutine(4, parent)
        yieldAll(sequence<Any?> { with(next) { walkTree() } })
    }

    private suspend fun SequenceScope<Any?>.walkFiles(dataDir: File, dir: File) {
        // The main.xml path under dataDir/shared_prefs is yielded first whether or not that file
        // exists, followed by every regular file under dir, top-down.
        val sub = dataDir.resolve("shared_prefs")
        val leaf = sub.resolve("main.xml")
        yield(leaf)
        yieldAll(dir.walk().filter { it.isFile })
    }
}
