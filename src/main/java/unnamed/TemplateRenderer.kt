package unnamed

import java.io.File
import java.io.InputStream
import unnamed.BooleanFlag2 as BooleanFlag
import unnamed.SequenceSink as SequenceScope
import unnamed.LazyScriptSource as SourceHolder
import unnamed.ViewUtils.findChildById
import kotlin.coroutines.Continuation

class TemplateRenderer(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (kotlin.sequences.SequenceScope<Any?>) -> Unit {

    /** The Java creators' form (first, second, the compiled lambda's continuation slot, kind): StringSources 3, BrowserViewModel 0. */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    /**
     * The block a sequence iterator runs: kind 0 (BrowserViewModel) the script templates of a source, kind 3 (StringSources)
     * the lines of a user script's header. No file creates another kind, so any other runs nothing.
     */
    override suspend fun invoke(scope: kotlin.sequences.SequenceScope<Any?>) {
        val out = SequenceScopeSink(scope as kotlin.sequences.SequenceScope<Any>)
        when (kind) {
            0 -> renderTemplates(first as SourceHolder, second as BrowserViewModel, out)
            3 -> filterLines(second as BooleanFlag, first as String, out)
        }
    }

    suspend fun renderTemplates(source: SourceHolder, viewModel: BrowserViewModel, out: SequenceScope<InputStream>) {
        for (template in iterator(source.block)) {
            // Assets that cannot be opened are skipped, so the output can hold fewer streams than
            // there are templates.
            val inputStream = viewModel.assetStore.open(template.path) ?: continue
            // Templates without arguments are passed on as the opened stream, unread.
            if (template.args.isEmpty()) {
                out.yield(inputStream)
            } else {
                // The whole template is read into memory and the stream is closed before
                // substitution.
                val raw = inputStream.bufferedReader().use { it.readText() }
                // Placeholders are numbered from 1: {{1}}, {{2}}, ...
                val filled = template.args.content.take(template.args.size).foldIndexed(raw) { i, s, arg ->
                    s.replace("{{${i + 1}}}", arg as String)
                }
                // Only the first args.size entries are used. Replacement runs in order, so a later
                // argument can replace a placeholder that an earlier one inserted. For example,
                // ["a", "b"] turns "{{1}}-{{2}}" into "a-b".
                out.yield(filled.byteInputStream())
            }
        }
    }

    suspend fun resolveListNodes(job: kotlinx.coroutines.Job, out: SequenceScope<kotlinx.coroutines.Job>) {
        // kotlinx.coroutines' own walk of the job's state (its one child handle, or the node list of an incomplete job),
        // through the public API that runs it: the job's children.
        out.yieldAll(job.children)
    }

    suspend fun collectBookmarkFolders(folder: BookmarkFolder, ids: Iterable<Long>, out: SequenceScope<Any>) {
        // Matching children first, then the folder itself and its nested entries.
        for (id in ids) {
            val located = findChildById(folder, id)
            // Ids with no match are skipped, and repeated ids yield the same child again.
            if (located != null) {
                out.yield(located)
            }
        }
        // The folder is yielded even when no id matched.
        out.yield(folder)
        out.yieldAll(folder.descendants())
    }

    suspend fun filterLines(flags: BooleanFlag, text: String, out: SequenceScope<String>) {
        // Lines after the start marker are emitted until the end marker is reached.
        for (line in text.lines()) {
            when {
                // The start-marker line is not emitted. The flag stays set on the shared
                // BooleanFlag after this call returns.
                StringSources.converterSmall.value.matches(line) -> {
                    flags.value = true
                }

                // The end marker is checked before the flag, so it stops output even before any
                // start marker and is itself never emitted.
                StringSources.converterLarge.value.matches(line) -> {
                    return
                }

                flags.value -> {
                    out.yield(line)
                }
            }
        }
    }

    suspend fun dataFiles(ids: Collection<Int>, dir: File, out: SequenceScope<File>) {
        for (id in ids) {
            // Id 42 maps to "42.dat" in dir. Existence is not checked.
            val target = File(dir, "$id.dat")
            out.yield(target)
        }
    }
}
