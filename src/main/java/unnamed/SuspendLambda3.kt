package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: AppStartupReporter.java:118 kind 2;
 * DialogActionListener2.java:366 kind 7; DialogActionListener2.java:410 kind 10; DialogPresenter.java:34 kind 13;
 * ItemRepository4.java:29 kind 25; WebViewStartupGate.java:111 kind 28.
 * Kinds 2, 7, 10, 28: the work the creating code's context points to is in no file (no member of the
 * captured values does it), so each kind does nothing.
 */
class SuspendLambda3(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> Unit
            7 -> Unit
            10 -> Unit
            // DialogPresenter's start: each change of the stored speed dial is published to the start pages (DeleteItemAction
            // kind 17, the collector no file creates), for as long as the presenter's owner lives.
            13 -> (owner as DialogPresenter).dao.observeAll().collect { DeleteItemAction(17, null, owner).invoke(it) }
            // ItemRepository4's load: its repository's enabled user scripts, parsed, as the list the tabs inject from.
            25 -> (owner as ItemRepository4).let { repo ->
                repo.cachedItems = repo.mapper.getAll().filter { it.isEnabled }.map { ScriptSplitter(it.id.toInt(), it.script) }
            }
            28 -> Unit
        }
    }
}
