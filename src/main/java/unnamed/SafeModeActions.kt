/*
 * Bundles six UI-side suspend blocks, one per variant byte, that share the fields target,
 * argument, code and label. Variants 0 and 4 reset app components and then show a message or
 * toast. Variant 1 passes a code to an ActionHandler, and variant 2 loads a page of records with a
 * shrinking page size. Variant 3 submits a ListItem to a fragment's view model, and the remaining
 * variant runs a TabTask for a TabController. invoke hands the caller's continuation to n, which
 * copies the fields into a new instance of the same variant, then starts it with Unit; each
 * variant sets label before its one suspending call and does its follow-up work once that call
 * completes.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import java.util.concurrent.CancellationException

import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SafeModeActions : SuspendLambda, Function2 {
    /**
     * False until the variant's suspending call is started; a resumed pass uses it to skip the
     * call.
     */
    var label = false
    val variant: Byte
    /**
     * For variant 2 this holds the CoroutineScope given to invoke; for the others it is the object
     * the block acts on, cast per variant in invokeSuspend.
     */
    var target: Any? = null
    /**
     * Passed to the reset, handler or task calls; variant 2 reuses it to keep the current page
     * size across a suspension.
     */
    var code: Int = 0
    val argument: Any?

    constructor(source: RecordSource, completion: Continuation?) : super(2, completion) {
        variant = 2
        argument = source
    }

    /**
     * This constructor and the next differ only in parameter order; n picks the matching one per
     * variant, so both must assign the same four fields.
     */
    constructor(target: Any?, argument: Any?, code: Int, completion: Continuation?, variant: Byte) :
        super(2, completion) {
        this.variant = variant
        this.target = target
        this.argument = argument
        this.code = code
    }

    constructor(target: Any?, code: Int, argument: Any?, completion: Continuation?, variant: Byte) :
        super(2, completion) {
        this.variant = variant
        this.target = target
        this.code = code
        this.argument = argument
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val completion = p2 as Continuation?
        when (variant.toInt()) {
            0 -> return (n(completion, p1) as SafeModeActions).invokeSuspend(unit)
            1 -> return (n(completion, p1) as SafeModeActions).invokeSuspend(unit)
            2 -> return (n(completion, p1) as SafeModeActions).invokeSuspend(unit)
            3 -> return (n(completion, p1) as SafeModeActions).invokeSuspend(unit)
            4 -> return (n(completion, p1) as SafeModeActions).invokeSuspend(unit)
            else -> return (n(completion, p1) as SafeModeActions).invokeSuspend(unit)
        }
    }

    /**
     * Variant 2 is the only one that keeps value: the first argument to invoke becomes target,
     * which readPage casts to CoroutineScope.
     */
    override fun n(completion: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            0 -> return SafeModeActions(target, code, argument, completion, 0)
            1 -> return SafeModeActions(target, argument, code, completion, 1)
            2 -> {
                val action = SafeModeActions(argument as RecordSource, completion)
                action.target = value
                return action
            }
            3 -> return SafeModeActions(target, argument, code, completion, 3)
            4 -> return SafeModeActions(target, code, argument, completion, 4)
            else -> return SafeModeActions(target, code, argument, completion, 5)
        }
    }

    // Loads a page of records, halving the page size after each failure until it drops below 512.
    private fun readPage(result: Any?): Any? {
        var outcome = result
        val scope = target as CoroutineScope?
        val started = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var pageSize: Int
        var failure: IllegalStateException? = null
        if (!started) {
            AppUtils.throwOnFailure(outcome)
            // Start value: the sizes tried are 4096, 2048, 1024 and 512, since halving to 256
            // falls below the limit and returns EmptyList.
            pageSize = 4096
            if (pageSize >= 512) {
                try {
                    val dao = (argument as RecordSource).baseDao
                    target = scope
                    // The page size and scope are saved before loadPage, so a resumed pass knows
                    // which size was in use.
                    code = pageSize
                    label = true
                    outcome = dao.loadPage(pageSize, this)
                } catch (e: IllegalStateException) {
                    failure = e
                }
                if (failure == null) {
                    if (outcome === suspended) {
                        return suspended
                    }
                    // A page returned without suspending is the result as it is.
                    return outcome
                }
            } else {
                return EmptyList.INSTANCE
            }
        } else {
            if (!started) {
                ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed pass: the size tried last comes back from code, so a failure halves that
            // size and does not restart from 4096.
            pageSize = code
            try {
                // Rethrows an IllegalStateException from a suspended loadPage, which is caught and
                // retried at half size; other exceptions propagate.
                AppUtils.throwOnFailure(outcome)
                return outcome
            } catch (e: IllegalStateException) {
                failure = e
            }
        }
        while (true) {
            if (failure is CancellationException) {
                // k21.o is called with the scope only for a CancellationException; the loop still
                // goes on to halve the size.
                k21.o(scope)
            }
            // Example: after 4096 fails, 2048 is tried; after 512 fails, 256 is below 512 and the
            // result is an empty list.
            pageSize /= 2
            if (pageSize < 512) {
                return EmptyList.INSTANCE
            }
            try {
                val dao = (argument as RecordSource).baseDao
                target = scope
                code = pageSize
                label = true
                outcome = dao.loadPage(pageSize, this)
            } catch (e: IllegalStateException) {
                failure = e
                // A failure thrown without suspending loops straight to the next halving.
                continue
            }
            if (outcome === suspended) {
                return suspended
            }
            return outcome
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Variant 0: target is a BrowserActivity, and the message is shown only after
                // reset(code) has finished, on either the first or the resumed pass.
                val activity = target as BrowserActivity
                val started = label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    // The delegate's value is cast to AppComponents and throws if it holds another
                    // type.
                    val components = activity.appComponentsDelegate.value as AppComponents
                    val code = this.code
                    label = true
                    if (components.reset(code, this) === suspended) {
                        return suspended
                    }
                }
                // argument must be an ApiInfo; its value is passed as text to the message.
                activity.getMessageHelper().show(
                    2131886670,
                    (argument as ApiInfo).value.toString()
                )
                return unit
            }
            1 -> {
                val started = label
                if (started) {
                    if (started) {
                        AppUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    AppUtils.throwOnFailure(result)
                    // Variant 1: target is a ServiceProvider and argument a Context; the handler's
                    // result is dropped and Unit returned once handle completes.
                    val handler = (target as ServiceProvider).getActionHandler()
                    val context = argument as Context
                    val code = this.code
                    label = true
                    if (ActionHandler.handle(handler, context, code, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                // Variant 2 keeps its own state in readPage and returns the loaded page or
                // EmptyList.
                return readPage(result)
            }
            3 -> {
                val fragment = target as BaseDelegateTarget
                val started = label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val viewModel = fragment.getViewModel()
                    val item = argument as ListItem
                    label = true
                    if (RepositoryOps.submit(viewModel, item, this) === suspended) {
                        return suspended
                    }
                }
                // Only a code of 0 triggers an adapter update with an AdapterCallback after submit
                // completes; any other code skips it.
                if (this.code == 0) {
                    val adapter = fragment.adapter
                    adapter.update(AdapterCallback(fragment, 4))
                }
                return unit
            }
            4 -> {
                val fragment = target as SafeModeFragment
                val started = label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val components = fragment.appComponentsDelegate.value as AppComponents
                    val code = this.code
                    label = true
                    if (components.reset(code, this) === suspended) {
                        return suspended
                    }
                }
                // argument is an optional Toast; a null one is skipped and a present one is
                // cancelled before the new toast.
                val toast = argument as Toast?
                toast?.cancel()
                // makeToast may return null, in which case nothing is shown.
                ViewUtils.makeToast(fragment, 2131886687)?.show()
                return unit
            }
            else -> {
                val started = label
                if (started) {
                    if (started) {
                        AppUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    AppUtils.throwOnFailure(result)
                    // Variant 5 and any other value: target is a TabController and argument a
                    // BrowserTab, and the TabTask built from code runs on the controller's handler
                    // through ColorStateListHelper.runTask.
                    val controller = target as TabController
                    val handler = controller.handler
                    val task = TabTask(this.code, argument as BrowserTab, controller, null)
                    label = true
                    if (ColorStateListHelper.runTask(handler, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
