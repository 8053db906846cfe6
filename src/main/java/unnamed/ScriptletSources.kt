// BrowserViewModel's script-injection source for a page: the scriptlets chosen for the host (ScriptletSelection) and the
// sequence over them that TemplateRenderer kind 0 renders (LazyScriptSource, whose block it iterates).
package unnamed

import androidx.collection.MutableIntSet
import kotlin.coroutines.Continuation

/**
 * The scriptlets chosen for a host (its bucket keys, the engine's script selection, the chosen scriptlet ids), in the
 * Java creator's form (..., the compiled lambda's continuation slot). Which asset template and arguments each scriptlet
 * id stands for is in no file (no file fills the script buckets or names a template per id), so it yields none.
 */
class ScriptletSelection(
    @JvmField val hostOrder: List<*>,
    @JvmField val selection: IndexedSelection,
    @JvmField val ids: MutableIntSet,
    completion: Continuation<*>?,
) {
    /** Yields the chosen scriptlets' templates into the sequence being built: none (see above). */
    suspend fun SequenceScope<ScriptTemplate>.yieldTemplates() = Unit
}

/** The chosen scriptlets as a sequence: it runs [block] (a ScriptletSelection) on each walk. */
class LazyScriptSource(@JvmField val block: suspend SequenceScope<ScriptTemplate>.() -> Unit) : Sequence<ScriptTemplate> {
    constructor(selection: ScriptletSelection) : this({ with(selection) { yieldTemplates() } })

    override fun iterator(): Iterator<ScriptTemplate> = iterator(block)
}
