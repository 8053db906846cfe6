package unnamed

import jp.prideto.berrybrowser.search.model.SearchEngine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search dialogs' engine-icon load, launched on IO in the ItemSelector's scope (SearchDialogFragment;
 * SearchDialogFragment2 as EngineLoadTask): each engine's favicon, found by the favicon service the view
 * model holds, goes into currentState under the engine's id (ToolbarClickListener shows it, else a tinted
 * fallback), then selectedFlow tells that the icons are loaded.
 */
open class SuggestionLoader(private val viewModel: ItemSelector) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form: the view model, then the compiled lambda's continuation slot. */
    constructor(viewModel: ItemSelector, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val loader = FaviconLoaderImpl((viewModel.owner as ThumbnailOwner).repository)
        for (engine in viewModel.items) {
            engine as SearchEngine
            val icon = loader.favicon(engine.url) ?: continue
            viewModel.currentState.set(engine.id, icon.bitmap)
        }
        viewModel.selectedFlow.value = true
    }
}

/** SuggestionLoader under the name SearchDialogFragment2 launches it by. */
class EngineLoadTask(viewModel: ItemSelector, completion: Continuation<*>?) : SuggestionLoader(viewModel)
