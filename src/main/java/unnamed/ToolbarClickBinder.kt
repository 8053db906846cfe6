/*
 * Loads toolbar data for a row binding, then makes the row's root clickable. Two empty
 * ValueHolders go to ToolbarLoadTask, which runs inside coroutineScope and so finishes before
 * invoke continues. The same holders are then given to ToolbarClickListener, so the listener works
 * with whatever the load left in them.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.concurrent.Future
import kotlin.coroutines.Continuation

class ToolbarClickBinder(
    private val dialog: RowBinding,
    private val dao: Future<*>?,
    private val manager: Future<*>,
    private val className: String,
    private val packageName: String
) : suspend (CoroutineScopeHandle) -> Unit {
    /** BookmarkMenuPresenter's form: the same arguments, then the compiled lambda's continuation slot. */
    constructor(dialog: RowBinding, dao: Future<*>?, manager: Future<*>, className: String, packageName: String, completion: Continuation<*>?) :
        this(dialog, dao, manager, className, packageName)

    override suspend fun invoke(scope: CoroutineScopeHandle) {
        val classType0 = ValueHolder()
        val launcher = ValueHolder()
        val loader = ToolbarLoadTask(
            dao,
            launcher,
            dialog,
            manager,
            classType0,
            className,
            packageName,
            null
        )
        // Suspends until the loader and any child coroutines it launches have finished.
        CoroutineBuilders.coroutineScope(loader)
        // The click handler is installed only after loading has finished
        (dialog.root as ConstraintLayout).setOnClickListener(
            ToolbarClickListener(classType0, launcher, dialog, 0)
        )
    }
}
