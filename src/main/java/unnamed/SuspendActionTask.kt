/*
 * Runs several unrelated suspend bodies from one class, with the body chosen by caseIndex. Among
 * them are a Glance widget action callback, loading actions into gesture handlers and dialogs,
 * backup scheduling, a save-then-restart sequence, screenshot sharing and clearing browsing data.
 * A caller goes through h (or run), which builds a fresh copy with o and starts it with q. Each
 * branch of q is a state machine: it sets label before a call that may return COROUTINE_SUSPENDED,
 * returns that marker, and is re-entered through q with the callee's result. savedState keeps a
 * receiver or an object across that suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.glance.action.ActionParameters
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.ToggleableStateKey
import unnamed.ActionDialog as ActionSettingFragment
import kotlin.coroutines.Continuation
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Process
import android.util.Log
import android.webkit.ValueCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.io.File
import java.time.Duration
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.await
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import java.util.Collections
import java.util.concurrent.CancellationException
import jp.prideto.berrybrowser.AutoBackupWorker
import jp.prideto.berrybrowser.appwidget.bookmarks.BookmarksNavigateAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.settings.util.BackupManager
import jp.prideto.berrybrowser.core_impl.KillProcessActivity
import kotlin.time.DurationUnit
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.coroutines.Dispatchers
import unnamed.FileParams as ActionType
import unnamed.Flags2 as Flags
import unnamed.StartupDelegateImpl as AppProcessManager
import unnamed.TabThumbnailer as ScreenshotSharer
import unnamed.OpenFileRequest
import unnamed.OpenFileRequest as OpenRequest
import unnamed.flickActionSource as actionSource
import unnamed.longTapActionSource as actionSource
import unnamed.customBarActionSource as actionSource

/**
 * One class holds many coroutine bodies. The constructors differ only in which of argument,
 * savedState and label they fill before o copies them.
 */
class SuspendActionTask : mz4, y32 {
    /**
     * Fixed at construction; q and o switch on it. o gives the copy the same index for every
     * listed kind, and anything unlisted becomes kind 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Resume point of the running branch, 0 on first entry. A branch sets it just before a call
     * that may suspend, so the next q knows which result resumeValue holds. A value the branch
     * does not expect throws IllegalStateException. In kind 28 it holds the clear flags and is
     * never advanced.
     */
    @JvmField
    var label: Int = 0

    /**
     * Main input of the branch; o and q cast it to that kind's type, for example a
     * LongPressHandler in kind 24 or a Uri in kind 7.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var savedState: Any? = null

    // The label carries the flags of the data to clear
    constructor(flags: Int, completion: Continuation<Any?>?, cleaner: BrowsingDataCleaner) : super(2, completion) {
        // Kind 28 needs its own constructor because its input travels in label. o later puts the
        // scope value from h into savedState, and clearBrowsingData reads it there.
        caseIndex = 28
        label = flags
        argument = cleaner
    }

    /**
     * Form for kinds whose only input is argument (1, 21, 24, 25 and 27), and for the kinds whose
     * copy takes savedState from o's value.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Form for kinds that carry a receiver in savedState and an input in argument, such as the
     * fragment and action type of kind 2.
     */
    constructor(savedState: Any?, argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.savedState = savedState
        this.argument = argument
    }

    /** TabLoadCoroutine's form (the window, the cached tab ids that no tab holds): kind 9, started with run(). */
    constructor(activity: BrowserActivity, ids: Set<*>) : this(activity, ids, null, 9)

    /** Runs the block with no receiver, as a suspend call (TabLoadCoroutine's form): what the block returns. */
    suspend fun run(): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> h(null, continuation) }

    /**
     * Kind 24: loads four actions one after another and stores each in the handler. Before each
     * getAction call, label becomes step + 1, so a resume with label n stores resumeValue as the
     * n-th action and goes on. Example: resumed with label 2, the value becomes imageLinkAction,
     * then LONG_TAP_IMAGE is requested with label 3. The method returns Unit once otherAction is
     * stored at step 4.
     */
    private fun collectLongPressActions(resumeValue: Any?): Any? {
        val handler = argument as LongPressHandler
        val source = handler.actionSource
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var value = resumeValue
        var step = label
        var target = handler
        // Step 0 is the first entry and steps 1 to 4 are resumes; any other label is rejected
        // below.
        if (step == 0) {
            z00.L(value)
        } else if (step in 1..4) {
            // On a resume, the handler saved before suspending is the object that receives the
            // value.
            target = savedState as LongPressHandler
            z00.L(value)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each step stores the action loaded by the previous one and loads the next
        while (true) {
            // Step 0 stores nothing; it only goes on to request the first action.
            when (step) {
                1 -> target.linkAction = value as Action
                2 -> target.imageLinkAction = value as Action
                3 -> target.imageAction = value as Action
                4 -> {
                    target.otherAction = value as Action
                    return Unit
                }
            }
            // The type requested at step n is the one stored at step n + 1: step 0 requests the
            // link action that step 1 stores.
            val type = when (step) {
                0 -> ActionType.LONG_TAP_LINK
                1 -> ActionType.LONG_TAP_IMAGE_LINK
                2 -> ActionType.LONG_TAP_IMAGE
                else -> ActionType.LONG_TAP_OTHER
            }
            // savedState and label are written before the call, so a suspension inside getAction
            // resumes at the right step.
            savedState = handler
            label = step + 1
            value = (source as ActionRepositoryImpl).getAction(type, this)
            if (value === suspended) {
                return suspended
            }
            // When getAction returns at once, the loop goes on in the same call without leaving q.
            target = handler
            step++
        }
    }

    /**
     * Kind 26 runs two steps. First, hr0.O gets Dispatchers.IO and BackgroundTask kind 12 with the
     * model and the query string. Second, model.updates.a is called with Unit. A resume with label
     * 1 falls through to the second step, and a resume with label 2 returns Unit.
     */
    private fun reloadQuery(resumeValue: Any?): Any? {
        // The model comes from savedState as the receiver, and the query from argument, as o
        // copies them for kind 26.
        val model = savedState as QueryListModel
        val result = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                z00.L(resumeValue)
                return result
            }
            z00.L(resumeValue)
        } else {
            z00.L(resumeValue)
            val query = argument as String
            label = 1
            val outcome = hr0.O(Dispatchers.IO, BackgroundTask(model, query, null, 12), this)
            // Any result other than COROUTINE_SUSPENDED collapses to Unit, so only a suspension
            // leaves early.
            if ((if (outcome !== suspended) result else outcome) === suspended) {
                return suspended
            }
        }
        // Reached on first entry once the first step finished without suspending, and on a resume
        // with label 1.
        val updates = model.updates
        label = 2
        // label 2 is set first, so a suspension in updates.a resumes into the branch that just
        // returns Unit.
        if (updates.a(result, this) !== suspended) {
            return result
        }
        return suspended
    }

    /**
     * Case 27. Loads the CUSTOM_BAR actions, keeps the ones whose BarItem.hidden is false in their
     * original order, then runs UiTask through hr0.O on Dispatchers.Main.
     */
    private fun loadCustomBarActions(resumeValue: Any?): Any? {
        val model = argument as CustomBarModel
        val result = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var loaded = resumeValue
        val target: CustomBarModel
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                z00.L(resumeValue)
                return result
            }
            // On a resume with label 1, loaded is the list getActions produced, and the model
            // comes back from savedState.
            target = savedState as CustomBarModel
            z00.L(resumeValue)
        } else {
            z00.L(resumeValue)
            val source = model.actionSource
            savedState = model
            label = 1
            loaded = (source as ActionRepositoryImpl).getActions(ActionType.CUSTOM_BAR, this)
            if (loaded === suspended) {
                return suspended
            }
            target = model
        }
        // Example: loaded items A (hidden false), B (hidden true) and C (hidden false) give
        // actions [A, C].
        val visible = ArrayList<Any?>()
        for (item in loaded as Iterable<*>) {
            if (!(item as BarItem).hidden) {
                visible.add(item)
            }
        }
        target.actions = visible
        // Cleared before the second step, which reads the model from argument and no longer needs
        // savedState.
        savedState = null
        label = 2
        val outcome = hr0.O(Dispatchers.Main, UiTask(model, null, 4), this)
        // Only a suspension from hr0.O leaves with the marker; otherwise the branch ends with
        // Unit.
        if ((if (outcome !== suspended) result else outcome) !== suspended) {
            return result
        }
        return suspended
    }

    /**
     * Kind 28: for each ClearDataType that Flags.contains finds in label, it passes a task to
     * hr0.x on the scope held in savedState. Cached files get a BackgroundTask, and the other
     * seven types get ClearTask kinds 0 to 6 in the order below. No continuation goes to hr0.x, so
     * the method returns Unit after the last check. Example: flags with only COOKIES and PASSWORDS
     * start ClearTask kinds 0 and 2. With no flags set, nothing starts.
     */
    private fun clearBrowsingData(resumeValue: Any?): Any? {
        val cleaner = argument as BrowsingDataCleaner
        // This is the scope value h passed to o, stored in the copy's savedState.
        val scope = savedState as CoroutineScope
        z00.L(resumeValue)
        val flags = label
        // Each check is independent, so any mix of flags starts one task per flag that is set.
        if (Flags.contains(flags, ClearDataType.CACHED_FILES)) {
            hr0.x(scope, null, null, BackgroundTask(cleaner, null, cleaner), 3)
        }
        if (Flags.contains(flags, ClearDataType.COOKIES)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 0), 3)
        }
        if (Flags.contains(flags, ClearDataType.SITE_DATA)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 1), 3)
        }
        if (Flags.contains(flags, ClearDataType.PASSWORDS)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 2), 3)
        }
        if (Flags.contains(flags, ClearDataType.BROWSING_HISTORY)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 3), 3)
        }
        if (Flags.contains(flags, ClearDataType.SEARCH_HISTORY)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 4), 3)
        }
        if (Flags.contains(flags, ClearDataType.DOWNLOAD_HISTORY)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 5), 3)
        }
        if (Flags.contains(flags, ClearDataType.SITE_SETTINGS)) {
            hr0.x(scope, null, null, ClearTask(cleaner, null, cleaner, 6), 3)
        }
        return Unit
    }

    /**
     * Builds a fresh copy through o with the given scope value and completion, then runs its q
     * with Unit. For kind 28 the result of q is dropped and Unit returned. Every other kind
     * returns q's result, which may be COROUTINE_SUSPENDED. run calls this with a null scope, so a
     * kind whose copy stores the value gets null in savedState.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        if (caseIndex == 28) {
            val task = o(completion as Continuation<Any?>, scope) as SuspendActionTask
            val result = Unit
            task.q(result)
            return result
        }
        return (o(completion as Continuation<Any?>, scope) as SuspendActionTask).q(Unit)
    }

    /**
     * Copies this task's inputs into a new instance bound to completion. The copy starts at label
     * 0, except kind 28, which copies its flags. value becomes the copy's savedState only for
     * kinds 8, 12, 14 to 16, 22, 28 and the else branch; the other kinds keep their own savedState
     * and ignore value.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (caseIndex) {
        0 -> SuspendActionTask(savedState as Intent, argument as Context, completion, 0)
        1 -> SuspendActionTask(argument as ActionSettingFragment, completion, 1)
        2 -> SuspendActionTask(savedState as ActionListFragment, argument as ActionType, completion, 2)
        3 -> SuspendActionTask(savedState as ActivityInfoLoader, argument as ActivityInfo, completion, 3)
        4 -> SuspendActionTask(savedState as ActionRepositoryImpl, argument as ActionType, completion, 4)
        // Case 5 (BaseActivity's kill switch) is ProcessKillTask; its AppProcessManager is StartupDelegateImpl.
        6 -> SuspendActionTask(savedState as AppProcessManager, argument as Activity, completion, 6)
        7 -> SuspendActionTask(savedState as BackupManager, argument as Uri, completion, 7)
        // dead kind 8: the library copy TrackerConstraintController (ys) is not cast here.
        8 -> SuspendActionTask(argument, completion, 8).also { it.savedState = value }
        9 -> SuspendActionTask(savedState as BrowserActivity, argument as Set<*>, completion, 9)
        10 -> SuspendActionTask(savedState as BrowserActivity, argument as ValueCallback<*>, completion, 10)
        11 -> SuspendActionTask(savedState as OpenRequest, argument as BrowserActivity, completion, 11)
        // dead kinds 12-16: the flow/channel internals' classes (n2, ww1, kb0, mb0, je4) are not cast here.
        12 -> SuspendActionTask(argument, completion, 12).also { it.savedState = value }
        13 -> SuspendActionTask(savedState, argument, completion, 13)
        14 -> SuspendActionTask(argument, completion, 14).also { it.savedState = value }
        15 -> SuspendActionTask(argument, completion, 15).also { it.savedState = value }
        16 -> SuspendActionTask(argument, completion, 16).also { it.savedState = value }
        17 -> SuspendActionTask(savedState as SystemPropertiesHelper, argument as ComponentName, completion, 17)
        18 -> SuspendActionTask(savedState as SystemPropertiesHelper, argument as ActivityInfo, completion, 18)
        19 -> SuspendActionTask(savedState as y32, argument as InflateRequest, completion, 19)
        20 -> SuspendActionTask(savedState as y32, argument as Ref.ObjectRef<Any?>, completion, 20)
        21 -> SuspendActionTask(argument as FlickGestureHandler, completion, 21)
        // dead kind 22: the library's state holder (ns0) is not cast here.
        22 -> SuspendActionTask(argument, completion, 22).also { it.savedState = value }
        23 -> SuspendActionTask(savedState as BrowserTab, argument as ScreenshotSharer, completion, 23)
        24 -> SuspendActionTask(argument as LongPressHandler, completion, 24)
        25 -> SuspendActionTask(argument as QueryListModel, completion, 25)
        26 -> SuspendActionTask(savedState as QueryListModel, argument as String, completion, 26)
        27 -> SuspendActionTask(argument as CustomBarModel, completion, 27)
        28 -> SuspendActionTask(label, completion, argument as BrowsingDataCleaner).also { it.savedState = value }
        else -> SuspendActionTask(argument as List<*>, completion, 29).also { it.savedState = value }
    }

    /**
     * Runs the branch for caseIndex. The first call receives Unit; a later call receives the
     * result of the call the branch suspended on. Each branch checks label and rejects a label it
     * never sets with IllegalStateException.
     */
    override fun q(resumeValue: Any?): Any? {
        when (caseIndex) {
            // Kind 0 runs a Glance action callback named in a broadcast intent. It rebuilds the
            // parameter map from the intent extras, resolves the widget's GlanceId and creates the
            // callback by class name. It then runs onAction with this as continuation. A
            // CancellationException is rethrown; any other throwable is logged and the branch
            // returns Unit.
            0 -> {
                var outcome: Any = Unit
                val intent = savedState as Intent
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // The error value exists only when a throwable was caught; on every other path the
                // branch has already returned.
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        z00.L(resumeValue)
                        // A resume with label 1 means onAction finished after suspending, so the
                        // branch ends with Unit.
                        return outcome
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    z00.L(resumeValue)
                    try {
                        // A missing extras bundle or parameters bundle throws here, and the catch
                        // below turns it into the logged error.
                        val extras = intent.extras
                            ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                        val bundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                            ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")

                        // Glance ActionCallbackBroadcastReceiver: its parameters map, through the public MutableActionParameters.
                        val parameters = mutableActionParametersOf()
                        val map = parameters
                        // Each bundle entry becomes a key with the same name. A null value removes
                        // that key, so only non-null values remain in the map.
                        for (key in bundle.keySet()) {
                            val parameterKey = ActionParameters.Key<Any>(key)
                            val value = bundle.get(key)
                            map.get(parameterKey)
                            if (value == null) {
                                map.remove(parameterKey)
                                continue
                            }
                            map[parameterKey] = value
                        }
                        // The toggle state is added only when the extra is present, so without it
                        // the map has no ToggleableStateKey entry.
                        if (extras.containsKey("android.widget.extra.CHECKED")) {
                            val checkedKey = ToggleableStateKey
                            val checked = extras.getBoolean("android.widget.extra.CHECKED")
                            map.get(checkedKey)
                            map[checkedKey] = checked
                        }

                        val callbackClassName = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                            ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                        // Presence is checked separately because Bundle.getInt returns 0 for a
                        // missing key, which would look like a real widget id.
                        if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                            throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                        }
                        val glanceId = GlanceAppWidgetManager(argument as Context).getGlanceIdBy(extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId"))
                        val context = argument as Context
                        // label is set before the callback runs, so a suspended onAction resumes
                        // into the branch that returns Unit.
                        label = 1
                        // A class name that cannot be found throws ClassNotFoundException, which
                        // the catch below logs like any other failure.
                        val callbackClass = Class.forName(callbackClassName)
                        // The class is looked up by name and must be assignable to ActionCallback and
                        // have a public no-argument constructor.
                        if (!ActionCallback::class.java.isAssignableFrom(callbackClass)) {
                            throw IllegalStateException("Provided class must implement ActionCallback.")
                        }
                        val callback = callbackClass.getDeclaredConstructor().newInstance() as ActionCallback
                        // onAction is wrapped in a suspend lambda and started with this as
                        // completion, so its end resumes this branch.
                        val called = suspend { callback.onAction(context, glanceId, parameters) }.startCoroutineUninterceptedOrReturn(this)
                        if ((if (called !== suspended) Unit else called) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached only when a throwable was caught on either path.
                Log.e("GlanceAppWidget", "Error in Glance App Widget", error)
                return outcome
            }

            // Kind 1 sets up the action dialog. If getActionSet returns a type, it loads that
            // action from the repository and stores it through actionDelegate as property 0. It
            // then binds the card click, card long click and button click and calls updateViews.
            // With a null type, nothing is loaded but the listeners are still bound.
            1 -> {
                val fragment = argument as ActionSettingFragment
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume, the fragment saved before suspending gets the loaded action,
                    // then control falls through to the binding below.
                    val target = savedState as ActionSettingFragment
                    z00.L(resumeValue)
                    val action = resumeValue as Action
                    target.actionDelegate.setValue(target, ActionSettingFragment.properties[0], action)
                } else {
                    z00.L(resumeValue)
                    val type = fragment.getActionSet()
                    if (type != null) {
                        val repository = (fragment.actionRepositoryLazy as Lazy<*>).value as ActionRepository
                        savedState = fragment
                        label = 1
                        val loaded = (repository as ActionRepositoryImpl).getAction(type, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        val action = loaded as Action
                        fragment.actionDelegate.setValue(fragment, ActionSettingFragment.properties[0], action)
                    }
                }
                (fragment.getBinding().content.card as MaterialCardView).setOnClickListener(ActionClickListener(fragment, 0))
                (fragment.getBinding().content.card as MaterialCardView).setOnLongClickListener(ActionLongClickListener(0, fragment))
                (fragment.getBinding().content.button as MaterialButton).setOnClickListener(ActionClickListener(fragment, 1))
                fragment.updateViews()
                return Unit
            }

            // Kind 2 saves the fragment's current items for the given action type. It passes an
            // ActionSaveTask to hr0.O on Dispatchers.IO and returns Unit, or the marker if that
            // call suspends. A resume with label 1 just returns Unit.
            2 -> {
                var outcome: Any = Unit
                val fragment = savedState as ActionListFragment
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                } else {
                    z00.L(resumeValue)
                    val repository = (fragment.actionRepositoryLazy as Lazy<*>).value as ActionRepository
                    val type = argument as ActionType
                    val items = mf0.G0(fragment.getItems())
                    label = 1
                    val impl = repository as ActionRepositoryImpl
                    // label is already 1, so a suspension here resumes into the branch that
                    // returns Unit.
                    val saved = hr0.O(Dispatchers.IO, ActionSaveTask(impl, type, items, null), this)
                    if ((if (saved !== suspended) Unit else saved) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Kind 3 forwards to loadActivity of the loader's source. outcome starts as
            // COROUTINE_SUSPENDED, so a suspended result leaves the marker in place and any other
            // value replaces it. On a resume, the callee's result is returned as is.
            3 -> {
                var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    outcome = resumeValue
                } else {
                    z00.L(resumeValue)
                    val source = (savedState as ActivityInfoLoader).source as ActivityInfoSource
                    val info = argument as ActivityInfo
                    label = 1
                    val loaded = (source as SystemPropertiesHelper).loadActivity(info, this)
                    if (loaded !== outcome) {
                        outcome = loaded
                    }
                }
                return outcome
            }

            // Kind 4 resolves the JSON file for one action type. It gets the settings directory
            // from FileCache, creates its action subfolder, and returns the file named after the
            // type's key. Example: a key that prints as K gives action/K.json inside the settings
            // directory. On a resume, resumeValue is that directory.
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val directory: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    directory = resumeValue
                } else {
                    z00.L(resumeValue)
                    val provider = (savedState as ActionRepositoryImpl).directoryProvider
                    label = 1
                    directory = (provider as FileCache).getDirectory("settings", this)
                    if (directory === suspended) {
                        return suspended
                    }
                }
                val actionDirectory = (directory as File).resolve("action")
                // The result of mkdirs is ignored, so an existing folder is fine. The file itself
                // is only named here, not created.
                actionDirectory.mkdirs()
                return actionDirectory.resolve((argument as ActionType).key.toString() + ".json")
            }

            // Kind 6 saves state through StateSaverImpl, runs BackgroundTask kind 3 via hr0.O on
            // Dispatchers.IO, and then restarts through KillProcessActivity. label moves 0, 1, 2,
            // and each resume falls through to the steps still left. A resume with label 2 goes
            // straight to the finish-and-start part.
            6 -> {
                val manager = savedState as AppProcessManager
                val activity = argument as Activity
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label == 2) {
                    z00.L(resumeValue)
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A resume with label 1 means the state save is done, so only the IO task
                        // and the restart remain.
                        z00.L(resumeValue)
                    } else {
                        z00.L(resumeValue)
                        val stateSaver = manager.stateSaver
                        label = 1
                        if ((stateSaver as StateSaverImpl).save(this) === suspended) {
                            return suspended
                        }
                    }
                    val task = BackgroundTask(manager, null, 3)
                    label = 2
                    if (hr0.O(Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                }
                // Runs only after both earlier steps completed, whether directly or after resumes.
                activity.finishAffinity()
                val intent = Intent(activity, KillProcessActivity::class.java)
                // The started activity receives this process id and a restart flag.
                intent.putExtra("KillProcessActivity.extra.PID", Process.myPid())
                intent.putExtra("KillProcessActivity.extra.RESTART", true)
                activity.startActivity(intent)
                return Unit
            }

            // Kind 7 sets up automatic backup to a chosen Uri. It takes a persistable permission
            // (mode flag 2) and enqueues a daily unique periodic AutoBackupWorker named
            // auto_backup. It then awaits the enqueue operation and records the backup times and
            // the destination in AppSettings.
            7 -> {
                val manager = savedState as BackupManager
                val destination = argument as Uri
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val awaited: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    awaited = resumeValue
                } else {
                    z00.L(resumeValue)
                    // The permission is taken before any work is scheduled, so a failure here
                    // throws before anything is enqueued.
                    manager.context.contentResolver.takePersistableUriPermission(destination, 2)
                    val workManager = manager.workManagerLazy.value
                    val duration = Duration.ofDays(1)
                    val builder = PeriodicWorkRequest.Builder(AutoBackupWorker::class.java, duration)
                    // The flex starts equal to the interval. For one day it is 86,400,000 ms,
                    // within 300,000 ms to the interval, so it stays a full day.
                    // The worker receives the destination URI as a string under the input key
                    // "destination".
                    builder.setInputData(Data.Builder().putString("destination", destination.toString()).build())
                    val request = builder.build()
                    // REPLACE means a second setup replaces an auto_backup work already scheduled
                    // under the same name, so there is only one schedule.
                    val operation = workManager.enqueueUniquePeriodicWork("auto_backup", ExistingPeriodicWorkPolicy.REPLACE, request)
                    label = 1
                    // label 1 is set first, so a suspended await resumes into the branch that goes
                    // straight to the settings writes.
                    awaited = suspend { operation.await() }.startCoroutineUninterceptedOrReturn(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // Reached only after the enqueue operation completed; if the await throws, none of
                // these settings are written.
                val editor = AppSettings.edit()
                editor.getPreferences().setLastBackupTime(System.currentTimeMillis())
                // The failure time is reset to 0, and the last backup time is set to now.
                editor.getPreferences().setLastBackupFailureTime(0L)
                val preferences = editor.getPreferences()
                val uriString = destination.toString()
                // The destination Uri string is stored through property 33's delegate, so later
                // runs can read the same target.
                preferences.backupDestinationDelegate.d(preferences, AppPrefs.PROPERTIES[33], uriString)
                // The three changes stay in the editor until this commit.
                editor.commit()
                return Unit
            }

            8 -> {
                // androidx.work BaseConstraintController.track (dead kind 8): only TrackerConstraintController, a library copy, creates it; the library registers its tracker listener itself; Unit.
                return Unit
            }

            // Kind 9 passes the ids set to TabStateRepository.update and returns Unit, either
            // directly or when resumed with label 1.
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                } else {
                    z00.L(resumeValue)
                    val store = ((savedState as BrowserActivity).tabStateStoreLazy as Lazy<*>).value as TabStateStore
                    val ids = argument as Set<*>
                    label = 1
                    if ((store as TabStateRepository).update(ids, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Kind 10 loads the toolbar item strings through ToolbarItemsTask on Dispatchers.IO
            // via hr0.O. It hands them to the ValueCallback as an array. Example: a result of
            // ["a", "b"] is delivered as a two-element array.
            10 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    // On a resume, resumeValue is the list the task produced.
                    loaded = resumeValue
                } else {
                    z00.L(resumeValue)
                    val dao = (savedState as BrowserActivity).toolbarDaoLazy.value as ToolbarDao
                    label = 1
                    loaded = hr0.O(Dispatchers.IO, ToolbarItemsTask(dao, null), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val items = loaded as List<String>
                @Suppress("UNCHECKED_CAST")
                (argument as ValueCallback<Array<String>>).onReceiveValue(items.toTypedArray())
                return Unit
            }

            // Kind 11 reads a list of URLs from the request's Uri through ReadUrlsTask on
            // Dispatchers.IO and opens them in the activity. A null list opens nothing.
            11 -> {
                val outcome = Unit
                val request = savedState as OpenRequest
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    loaded = resumeValue
                } else {
                    z00.L(resumeValue)
                    val uri = (request as OpenFileRequest).uri
                    label = 1
                    loaded = hr0.O(Dispatchers.IO, ReadUrlsTask(uri, null), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val urls = loaded as List<*>?
                if (urls != null) {
                    // The request's background flag chooses LoadType.BACKGROUND; otherwise the
                    // URLs open with LoadType.NEW.
                    val loadType = if ((request as OpenFileRequest).background) LoadType.BACKGROUND else LoadType.NEW
                    val activity = argument as BrowserActivity
                    activity.openUrls(urls, loadType)
                }
                return outcome
            }

            12 -> {
                // kotlinx.coroutines flow (dead kind 12): an internal state-flow collector chain (n2/zw4, n30, ox1, g80) runs inside the library's public StateFlow operators; Unit.
                return Unit
            }

            13 -> {
                // kotlinx.coroutines flow (dead kind 13): an internal operator's collect (ww1, n2, u9/g80 collectors) runs inside the library's public Flow operators; Unit.
                return Unit
            }

            14 -> {
                // kotlinx.coroutines flow (dead kind 14): ChannelFlow's internal collectTo (kb0, producer scope qr3) runs inside the library's public channelFlow/produceIn; Unit.
                return Unit
            }

            15 -> {
                // kotlinx.coroutines flow (dead kind 15): the channel flow's internal collect (mb0) runs inside the library's public channelFlow/collect; Unit.
                return Unit
            }

            16 -> {
                // kotlinx.coroutines channels (dead kind 16): the library's internal send into its channel (je4) and closed-result wrap run inside its public Channel/ProducerScope; Unit.
                return Unit
            }

            // Kind 17 resolves a ComponentName to an ActivityItem. A component whose ActivityInfo
            // is missing or null makes the branch return null at once, without suspending.
            // Otherwise it calls loadActivity, and any result that is not an ActivityItem also
            // comes back as null.
            17 -> {
                val helper = savedState as SystemPropertiesHelper
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    loaded = resumeValue
                } else {
                    z00.L(resumeValue)
                    val packageManager = helper.context.packageManager
                    val component = argument as ComponentName
                    var info: ActivityInfo? = null
                    try {
                        info = PlatformCompatKt.getActivityInfo(packageManager, component)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // The activity is not installed
                    }
                    if (info == null) {
                        return null
                    }
                    label = 1
                    // label is 1 before this call, so the resume reaches the same cast at the end.
                    loaded = helper.loadActivity(info, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                return loaded as? ActivityItem
            }

            // Kind 18 is kind 3 without the loader: it calls loadActivity on the helper directly.
            // It returns either the marker or the loaded value.
            18 -> {
                var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    outcome = resumeValue
                } else {
                    z00.L(resumeValue)
                    val helper = savedState as SystemPropertiesHelper
                    val info = argument as ActivityInfo
                    label = 1
                    val loaded = helper.loadActivity(info, this)
                    if (loaded !== outcome) {
                        outcome = loaded
                    }
                }
                return outcome
            }

            // Kind 19 calls h of the y32 held in savedState with the request and this as
            // completion. It returns that call's result, or the marker when it suspends; a resume
            // returns resumeValue.
            19 -> {
                var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    outcome = resumeValue
                } else {
                    z00.L(resumeValue)
                    val block = savedState as y32
                    val request = argument as InflateRequest
                    label = 1
                    val invoked = block.h(request, this)
                    if (invoked !== outcome) {
                        outcome = invoked
                    }
                }
                return outcome
            }

            20 -> {
                // Same as case 19, except that the element of the Ref.ObjectRef argument is passed.
                var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    outcome = resumeValue
                } else {
                    z00.L(resumeValue)
                    val block = savedState as y32
                    val element = (argument as Ref.ObjectRef<Any?>).element
                    label = 1
                    val invoked = block.h(element, this)
                    if (invoked !== outcome) {
                        outcome = invoked
                    }
                }
                return outcome
            }

            // Kind 21 loads the FLICK_LEFT and then the FLICK_RIGHT action into the handler. label
            // 1 marks a pending left load and label 2 a pending right load. A resume with label 2
            // only stores the right action and returns Unit.
            21 -> {
                var handler = argument as FlickGestureHandler
                val source = handler.actionSource
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val leftAction: Any?
                val target: FlickGestureHandler
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        handler = savedState as FlickGestureHandler
                        z00.L(resumeValue)
                        handler.flickRightAction = resumeValue as Action
                        return Unit
                    }
                    target = savedState as FlickGestureHandler
                    z00.L(resumeValue)
                    leftAction = resumeValue
                } else {
                    z00.L(resumeValue)
                    savedState = handler
                    label = 1
                    leftAction = (source as ActionRepositoryImpl).getAction(ActionType.FLICK_LEFT, this)
                    if (leftAction === suspended) {
                        return suspended
                    }
                    target = handler
                }
                // Reached both directly and on a resume with label 1, so the left action is stored
                // before the right one is requested.
                target.flickLeftAction = leftAction as Action
                // savedState and label are set again before the second call, so a suspension there
                // resumes into the label 2 branch.
                savedState = handler
                label = 2
                val rightAction = (source as ActionRepositoryImpl).getAction(ActionType.FLICK_RIGHT, this)
                if (rightAction === suspended) {
                    return suspended
                }
                handler.flickRightAction = rightAction as Action
                return Unit
            }

            22 -> {
                // library state wait (dead kind 22; WorkManager/flow internals): the library runs its bounded 10 s wait (ns0, WaitTask) itself; not ready.
                return false
            }

            // Kind 23 captures the tab as a bitmap, saves it through SaveBitmapTask on
            // Dispatchers.IO, and launches a share intent for the file. A missing bitmap, a null
            // file or a null intent each shows the same message and ends with Unit. Nothing else
            // is launched in those cases.
            23 -> {
                val tab = savedState as BrowserTab
                val outcome = Unit
                val sharer = argument as ScreenshotSharer
                val activity = sharer.activity
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val saved: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    z00.L(resumeValue)
                    saved = resumeValue
                } else {
                    z00.L(resumeValue)
                    val view = tab.getView()
                    // A tab with a view is captured from that view; otherwise captureTab works
                    // from the tab itself.
                    val bitmap: Bitmap? = if (view != null) {
                        ScreenshotSharer.captureView(sharer, view)
                    } else {
                        ScreenshotSharer.captureTab(sharer, tab)
                    }
                    // Without a bitmap, the branch returns before setting label, so nothing is
                    // saved.
                    if (bitmap == null) {
                        activity.makeText(2131886662).show()
                        return outcome
                    }
                    label = 1
                    saved = hr0.O(Dispatchers.IO, SaveBitmapTask(sharer, bitmap, null), this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                val file = saved as File?
                if (file == null) {
                    activity.makeText(2131886662).show()
                } else {
                    val factory = sharer.intentFactory
                    // The saved file becomes a file Uri, shared as image/png with the tab title.
                    val uri = Uri.fromFile(file)
                    val title = tab.title
                    val intent = (factory as IntentFactoryImpl).createShareIntent(uri, "image/png", title)
                    if (intent == null) {
                        activity.makeText(2131886662).show()
                    } else {
                        (sharer.browser as BrowserActivity).getActivityLauncher().launch(intent, true)
                    }
                }
                return outcome
            }

            24 -> return collectLongPressActions(resumeValue)

            // Kind 25 loads the model's items, stores them, then runs BackgroundTask kind 12 with
            // the model's current query, as the first step of kind 26 does. It returns false at
            // the end, and also when resumed with label 2.
            25 -> {
                val model = argument as QueryListModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val loaded: Any?
                val target: QueryListModel
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        z00.L(resumeValue)
                        return false
                    }
                    target = savedState as QueryListModel
                    z00.L(resumeValue)
                    // On a resume with label 1, resumeValue is the list the loader returned, and
                    // the model comes back from savedState.
                    loaded = resumeValue
                } else {
                    z00.L(resumeValue)
                    val loader = model.loader
                    savedState = model
                    label = 1
                    loaded = loader.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    target = model
                }
                val items = loaded as List<*>?
                target.items = items ?: emptyList()
                val query = model.query
                // savedState is cleared because the second step uses the model from argument.
                savedState = null
                label = 2
                val reloaded = hr0.O(Dispatchers.IO, BackgroundTask(model, query, null, 12), this)
                if ((if (reloaded !== suspended) Unit else reloaded) === suspended) {
                    return suspended
                }
                return false
            }

            26 -> return reloadQuery(resumeValue)

            27 -> return loadCustomBarActions(resumeValue)

            28 -> return clearBrowsingData(resumeValue)

            else -> {
                // kotlinx.coroutines flow (dead kind 29): its internal list-to-collector emit (q26/mx0) runs inside the library's asFlow/emitAll; Unit.
                return Unit
            }
        }
    }
}

/**
 * ActionDialog's card and button clicks (kind 1 binds them; the class ActionClickListener is the user-script one, another
 * shape): 0 picks another action through the picker launcher, whose result handleActionResult takes; 1 opens the selected
 * action's settings through the dialog's Initializer (ActionDialogPresenter), with the dialog as the result dispatcher.
 */
fun ActionClickListener(dialog: ActionSettingFragment, kind: Int): android.view.View.OnClickListener =
    android.view.View.OnClickListener {
        // Kind 0 opens the picker for another action; any other kind opens the current action's
        // settings.
        if (kind == 0) {
            // The current SelectionInfo from property 2 is passed into the picker request; it may
            // be null.
            dialog.pickerLauncher.launch(SelectionRequest(dialog.selectionInfoDelegate.getValue(dialog, ActionSettingFragment.properties[2]) as SelectionInfo?, null))
        } else {
            Initializer.initialize((dialog.actionLazy as Lazy<*>).value as Initializer, dialog.requireContext(), dialog.getAction(), dialog)
        }
    }

/**
 * ActionDialog's card long click (kind 0): renames the action in the free-text dialog, as SwipeActionFragment's card long
 * click does (ContextLongClickListener); the entered text goes through DispatchLambda kind 3 (set, refresh, deliver).
 */
class ActionLongClickListener(private val kind: Int, private val dialog: ActionSettingFragment) : android.view.View.OnLongClickListener {
    /**
     * Called on each long click of the card.
     */
    override fun onLongClick(view: android.view.View?): Boolean {
        val presenter = (dialog.actionLazy as Lazy<*>).value as CustomActionDialogPresenterImpl
        val rename = DispatchLambda(3, dialog)
        presenter.show(dialog.requireContext(), dialog.getAction().name, TextInputCallback { text -> rename.invoke(text) })
        // Returning true consumes the long click, so no plain click follows.
        return true
    }
}
