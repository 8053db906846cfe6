/*
 * Runs one suspendable task picked by a byte kind against a payload whose type depends on that
 * kind. The tasks seed default action placements, wait on startup or load state before touching
 * stores, reset or reload bookmark repositories, prune thumbnail caches, post the incognito
 * notification and refresh list screens. Most branches cast the payload and wait on a shared state
 * flow through first with a condition object. They then call the payload's members directly or
 * hand work to a nested task through withContext on the IO or Main dispatcher. Every branch
 * returns Unit except kind 8.
 */
package unnamed

import android.app.Notification
import jp.prideto.berrybrowser.action.item.CustomMenuAction as ActionGroup
import unnamed.SwipeAction as ActionOne
import unnamed.DataRequestHandler as FileStoreHolder
import unnamed.DataCleaner2 as DataCleaner
import unnamed.StoreTask2 as StoreTask
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.action.item.CloseTabAction
import jp.prideto.berrybrowser.action.item.GoBackAction
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

/**
 * Kind and payload are fixed at construction and must agree, because each branch casts payload to
 * the type it expects and a mismatch throws ClassCastException. The instance is itself a suspend
 * function of CoroutineScope, so it can be passed wherever such a block is expected.
 */
class TaskContinuation(
    val kind: Byte, completion: Continuation<*>?, val payload: Any?
) : suspend (CoroutineScope) -> Any? {

    // Each kind runs a different background or UI task on [payload]; unknown kinds behave like the last one.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every branch returns from inside the when, so the result of invoke is whatever the
        // chosen branch returns.
        when (kind) {
            // Writes the default action layout into the store, one placement at a time.
            // Action.of(1001) appears twice in the main menu on purpose of the list as given,
            // and both entries are passed through.
            0.toByte() -> {
                // The payload is cast once and every placement below is written through it in
                // sequence, so an exception from one update leaves the later placements unwritten.
                val result = payload as FileStoreHolder

                // List placements go through update, single entries through updateEntry and single
                // actions through updateAction.
                result.update(
                    ActionPlacement.URL_BAR_LEFT,
                    listOf(ActionOne(Action.of(59), null, 251))
                )
                result.update(
                    ActionPlacement.URL_BAR_RIGHT,
                    listOf(ActionOne(Action.of(2), null, 251))
                )
                // Like TAB_BAR_LEFT below, this entry carries a second action and 243 as its third
                // argument. The entries whose second action is null use 251 instead.
                result.updateEntry(
                    ActionPlacement.URL_BAR_CENTER,
                    ActionOne(Action.of(51), Action.of(27), 243)
                )
                result.updateAction(ActionPlacement.URL_BOX_ICON_LONG_TAP, Action.of(166))
                result.update(
                    ActionPlacement.TAB_BAR_LEFT,
                    listOf(ActionOne(Action.of(46), Action.of(129), 243))
                )
                // The custom bar receives six entries, passed in exactly this order.
                result.update(
                    ActionPlacement.CUSTOM_BAR,
                    listOf(
                        ActionOne(Action.of(42), null, 251),
                        ActionOne(Action.of(43), null, 251),
                        ActionOne(Action.of(3), null, 251),
                        ActionOne(Action.of(39), null, 251),
                        ActionOne(Action.of(38), null, 251),
                        ActionOne(Action.of(87), null, 251)
                    )
                )

                // The submenu is built first because it is nested inside the first main-menu
                // group. Its first item is a GoBackAction constructed directly, rather than
                // through Action.of, so that onCloseLastTab can be set to NONE.
                val submenu = listOf<Action>(
                    GoBackAction(1, onCloseLastTab = CloseTabAction.OnCloseLastTab.NONE),
                    Action.of(2),
                    Action.of(3),
                    Action.of(83)
                )
                // The main menu gets twelve top-level items, and the first is a group wrapping the
                // submenu.
                result.updateActions(
                    ActionPlacement.MAIN_MENU,
                    listOf<Action>(
                        ActionGroup(88, 22, submenu),
                        Action.of(1001),
                        Action.of(86),
                        Action.of(68),
                        Action.of(32),
                        Action.of(129),
                        Action.of(1001),
                        Action.of(55),
                        Action.of(56),
                        Action.of(54),
                        Action.of(99),
                        Action.of(57)
                    )
                )

                // Each long-tap placement is one ActionGroup with the same leading arguments 88
                // and 22 and its own item list.
                result.updateAction(
                    ActionPlacement.LONG_TAP_LINK,
                    ActionGroup(
                        88, 22,
                        listOf<Action>(
                            Action.of(105), Action.of(106), Action.of(107),
                            Action.of(109), Action.of(110), Action.of(159)
                        )
                    )
                )
                result.updateAction(
                    ActionPlacement.LONG_TAP_IMAGE,
                    ActionGroup(
                        88, 22,
                        listOf<Action>(
                            Action.of(116), Action.of(117), Action.of(119),
                            Action.of(121), Action.of(123), Action.of(124)
                        )
                    )
                )
                // The image-link menu combines the four link items 105, 106, 107 and 109 with
                // image items 116, 117, 121 and 123 from the image menu. It leaves out 119 and
                // 124.
                result.updateAction(
                    ActionPlacement.LONG_TAP_IMAGE_LINK,
                    ActionGroup(
                        88, 22,
                        listOf<Action>(
                            Action.of(105), Action.of(106), Action.of(107),
                            Action.of(109), Action.of(116), Action.of(117),
                            Action.of(121), Action.of(123)
                        )
                    )
                )
                // Action 59 appears here and also in the left URL-bar slot written first.
                result.updateAction(
                    ActionPlacement.TAB_LONG_TAP,
                    ActionGroup(
                        88, 22,
                        listOf<Action>(
                            Action.of(30), Action.of(50), Action.of(59),
                            Action.of(100), Action.of(60), Action.of(61)
                        )
                    )
                )
                // The floating button is written last and holds one entry shaped like the URL-bar
                // side slots.
                result.update(
                    ActionPlacement.FLOATING_BUTTON,
                    listOf(ActionOne(Action.of(140), null, 251))
                )
                return Unit
            }

            1.toByte() -> {
                // Suspends until a startup state value satisfies the condition object cast to a
                // predicate. The store update runs only after that, and if no value ever matches,
                // this branch never resumes.
                AppState.startupState.first(StateCondition(2, null, 0) as suspend (Any?) -> Boolean)
                (payload as DataStoreHolder).store.update()
                return Unit
            }

            2.toByte() -> {
                val job = payload as StartupJob
                // The initializer runs on the caller's dispatcher before any store work. StoreTask
                // then runs on IO, and the branch resumes only when it completes.
                job.initializer.run()
                withContext(
                    Dispatchers.IO,
                    StoreTask(job.store as StateStoreImpl, null) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }

            3.toByte() -> {
                val watcher = payload as ChangeWatcher
                // Change events are collected only after the load state matches its condition.
                AppState.loadState.first(StateCondition(2, null, 1) as suspend (Any?) -> Boolean)
                val events = watcher.events
                val duration = 5.toDuration(DurationUnit.SECONDS)
                val watchScope = watcher.scope
                // require throws IllegalArgumentException for a non-positive window. The 5-second
                // constant always passes this check.
                require(duration.isPositive())
                // Events pass through a timed emitter bound to the watcher's scope and are
                // collected into a StateCollector. collect suspends while the flow is active, so
                // this branch returns only once that flow completes.
                LambdaFlow(TimedEmitBlock(events, duration, watchScope, null), 5)
                    .collect(StateCollector(watcher, 0))
                return Unit
            }

            4.toByte() -> {
                val dialog = payload as BookmarkResetDialog
                // The repository is reset before resetDone is emitted, so anything reacting to
                // that event runs after the reset.
                dialog.repository.reset()
                BookmarkEvents.resetDone.emit(Unit)
                // pendingValue is read once into a local, so the null check and the emit use the
                // same value. When it is null, no result event is sent.
                val value = dialog.pendingValue
                if (value != null) {
                    UiEvents.resultEvents.emit(value)
                }
                return Unit
            }

            5.toByte() -> {
                (payload as BookmarkClearDialog).repository.reset()
                // Same sequence as kind 4 without the pending result: reset, then announce.
                BookmarkEvents.resetDone.emit(Unit)
                return Unit
            }

            6.toByte() -> {
                val initializer = payload as BookmarkInitializer
                val repository = initializer.repository
                val files = initializer.directories.getDirectory("bookmarks").list()
                // A null or empty listing leads to a reset. Any entry present loads the repository
                // through RepositoryTask on the IO dispatcher instead.
                if (files != null && files.isNotEmpty()) {
                    withContext(
                        Dispatchers.IO,
                        RepositoryTask(1, null, repository as BookmarkRepositoryImpl)
                            as suspend CoroutineScope.() -> Any?
                    )
                } else {
                    repository.reset()
                }
                return Unit
            }

            7.toByte() -> {
                val viewModel = payload as BookmarkViewModel
                (viewModel.repository as BookmarkRepositoryImpl).state
                    .first(StateCondition(2, null, 5) as suspend (Any?) -> Boolean)
                // The repository is cast to its implementation to reach the state flow. Items are
                // read only after the state matches, and loaded is emitted after showItems
                // returns.
                viewModel.showItems((viewModel.repository as BookmarkRepositoryImpl).items)
                viewModel.loaded.emit(Unit)
                return Unit
            }

            8.toByte() -> {
                val activity = payload as BrowserActivity
                // loadJob is joined before restoreJob, so the branch finishes only after both jobs
                // finish. A null job is skipped, and a null restoreJob makes the branch return
                // null instead of Unit.
                activity.loadJob?.join()
                return activity.restoreJob?.join()
            }

            9.toByte() -> {
                val tabStore = (payload as CleanupWorker).tabStore
                // load runs before the groups are iterated, so the id set is built from the loaded
                // tab store.
                tabStore.load()
                // The ids of every tab in every group are gathered completely before
                // CachePruneTask starts on IO with the thumbnails cache.
                val ids = KeySet()
                for (group in tabStore.groups) {
                    for (tab in group.tabs) {
                        ids.add(tab.id)
                    }
                }
                withContext(
                    Dispatchers.IO,
                    CachePruneTask(tabStore.thumbnails, ids, null, 0) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }

            10.toByte() -> {
                val cleaner = payload as DataCleaner
                // The cache is flushed, then cleared, and only then is onCleared called, so the
                // listener hears of the clear after both steps finish.
                cleaner.cache.flush()
                cleaner.cache.clear()
                cleaner.listener.onCleared()
                return Unit
            }

            11.toByte() -> {
                val state = StartupState.state
                // The wait applies only while loading was started by startup. In any other state
                // the cache is cleared at once.
                if (state.value == LoadState.LOADING_BY_STARTUP) {
                    state.first(LoadCondition(2, null, 13) as suspend (Any?) -> Boolean)
                }
                (payload as DeferredCleaner).cache.clear()
                return Unit
            }

            12.toByte() -> {
                val controller = payload as ListController
                // Observation starts only after the loader's ready signal is awaited. conflate
                // lets a slow collector skip intermediate item lists and receive the newest one.
                controller.loader.ready.await()
                controller.getRepository().observeItems().conflate()
                    .collect(StateCollector(controller, 5))
                return Unit
            }

            13.toByte() -> {
                val fragment = payload as EntryListFragment
                // Toggles favorite status: a favorite item is removed, and any other item is
                // added. The adapter's current item is read at each use.
                if (fragment.adapter.currentItem.isFavorite()) {
                    fragment.viewModel.removeFavorite(fragment.adapter.currentItem)
                } else {
                    fragment.viewModel.addFavorite(fragment.adapter.currentItem)
                }
                return Unit
            }

            14.toByte() -> {
                (payload as BookmarkRestoreDialog).repository.reset()
                BookmarkEvents.resetDone.emit(Unit)
                return Unit
            }

            15.toByte() -> {
                val helper = payload as IncognitoNotificationHelper
                val context = helper.context
                // POST_NOTIFICATIONS is a runtime permission from API 33, so older devices go
                // straight to posting.
                if (Build.VERSION.SDK_INT >= 33 &&
                    !ViewUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS")
                ) {
                    // After the permission request is emitted, the branch waits at most 10
                    // seconds. A timeout gives null, and null or false returns without creating a
                    // channel or posting.
                    UiEvents.permissionRequests.emit(Unit)
                    val granted = withTimeoutOrNull(
                        10.toDuration(DurationUnit.SECONDS),
                        AwaitCondition(2, null, 5) as suspend CoroutineScope.() -> Boolean?
                    )
                    if (granted == null || !granted) {
                        return Unit
                    }
                }

                val string = context.getString(2131886546)
                val channel = NotificationChannel("jp.example.berrybrowser.channel.INCOGNITO", string, 2)
                channel.setShowBadge(false)
                // Creating a channel whose id already exists does not fail, so running this branch
                // repeatedly is allowed.
                helper.notificationManager.createNotificationChannel(channel)
                val id = channel.id
                // The content text is chosen from the incognito flag as it stands when the
                // notification is built.
                val builder = Notification.Builder(context, id)
                    .setSmallIcon(Icon.createWithResource(context, 2131230947))
                    .setContentTitle(context.getString(2131886546))
                    .setContentText(
                        if (AppState.incognitoFlag.value) context.getString(2131886685)
                        else context.getString(2131886686)
                    )
                    .setOngoing(true)
                    .setVisibility(-1)
                val icon = Icon.createWithResource(context, 2131230975)
                val exitLabel = context.getString(2131886341)
                val exitAction = helper.exitAction
                val intent = Intent("IncognitoNotificationHelper.action.EXIT")
                // The exit broadcast is limited to the package of the exit action's owner context
                // and carries the sender id as an extra.
                intent.setPackage(exitAction.owner.context.packageName)
                intent.putExtra("IncognitoNotificationHelper.extra.SENDER_ID", exitAction.senderId)
                // PendingIntent matching ignores extras, so repeated calls with request code 0 and
                // this action string address the same broadcast.
                val broadcast = PendingIntent.getBroadcast(context, 0, intent, 201326592)
                val notification = builder
                    .addAction(Notification.Action.Builder(icon, exitLabel, broadcast).build())
                    .build()
                // The tag together with id 1 identifies the notification, so posting again
                // replaces the earlier one instead of adding another.
                helper.notificationManager.notify("IncognitoNotificationHelper", 1, notification)
                return Unit
            }

            16.toByte() -> {
                val loader = payload as MainMenuLoader
                // Main-menu actions are read only once the menu state is ready, and disabled
                // actions are dropped. UiUpdateTask receives the filtered list on the Main
                // dispatcher.
                MenuState.ready.first(AwaitCondition(2, null, 7) as suspend (Any?) -> Boolean)
                val actions = loader.actionRepository.getActions(ActionPlacement.MAIN_MENU)
                val visible = actions.filter { !it.isDisabled() }
                withContext(
                    Dispatchers.Main,
                    UiUpdateTask(loader, visible, null, 24) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }

            17.toByte() -> {
                val fragment = payload as ClearTabsFragment
                val session = AppGraph.session()
                // The session counter, active flag and save happen first. The list is then cleared
                // and refreshed on the current dispatcher, ClearTask runs on IO, and FinishTask
                // runs on Main only after the IO work returns.
                session.counter.set(0)
                session.prefs().active = false
                session.save()
                fragment.getList().clear()
                fragment.getList().refresh()
                val viewModel = fragment.viewModel as TabViewModelImpl
                withContext(
                    Dispatchers.IO,
                    ClearTask(10, null, viewModel) as suspend CoroutineScope.() -> Any?
                )
                withContext(
                    Dispatchers.Main,
                    FinishTask(19, null, fragment) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }

            18.toByte() -> {
                val viewModel = payload as SiteViewModel
                val dao = viewModel.dao
                // A query that is empty or only whitespace loads everything; any other query is
                // passed to search as is. results is emitted before updated.
                val list = if (viewModel.query.isBlank()) {
                    dao.getAll()
                } else {
                    dao.search(viewModel.query)
                }
                viewModel.results.emit(list)
                viewModel.updated.emit(Unit)
                return Unit
            }

            19.toByte() -> {
                val initializer = payload as AutocompleteInitializer
                val sources = initializer.sources
                val primary = AppGraph.settings().primaryAutocomplete
                // An empty setting string becomes null rather than an empty source; length <= 0 is
                // the same as isEmpty for a string. The secondary setting is handled the same way.
                sources.primarySource = if (primary.length <= 0) null else primary
                val secondary = AppGraph.settings().secondaryAutocomplete
                sources.secondarySource = if (secondary.length <= 0) null else secondary
                val raw = initializer.config.getString("default_autocomplete_sources")
                val json = JsonProvider.get()
                // Only SerializationException is caught. A malformed config string gives null and
                // leaves the sources unchanged.
                val list = try {
                    json.decodeFromString(ListSerializer(AutocompleteSource.serializer()), raw)
                } catch (e: SerializationException) {
                    null
                }
                // replace runs only when the decoded list differs by equality from the current
                // sources, so an unchanged list causes no write.
                if (list != null && list != sources.toList()) {
                    sources.replace(list)
                }
                // Syncing is skipped when the engine store counts zero entries.
                if (AppGraph.engineStore().count() > 0) {
                    initializer.syncer.sync()
                }
                return Unit
            }

            20.toByte() -> {
                // The reset request is emitted first, then each of the three files in the returned
                // triple is deleted in order. The results of the deletes are not checked.
                ResetEvents.requested.emit(Unit)
                val files = (payload as TempFileProvider).getFiles()
                files.first.delete()
                files.second.delete()
                files.third.delete()
                return Unit
            }

            21.toByte() -> {
                val fragment = payload as ClearRecordsFragment
                // Unlike kind 17, the list is refreshed without being cleared, and no
                // Main-dispatcher step follows the IO task.
                fragment.getList().refresh()
                val viewModel = fragment.viewModel as RecordViewModelImpl
                withContext(
                    Dispatchers.IO,
                    ViewModelTask(14, null, viewModel) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }

            else -> {
                val fragment = payload as ClearItemsFragment
                // Same shape as kind 21, with a different fragment, view model and task argument.
                // This branch also catches every kind value not matched above.
                fragment.getList().refresh()
                val viewModel = fragment.viewModel as ItemViewModelImpl
                withContext(
                    Dispatchers.IO,
                    ViewModelTask(15, null, viewModel) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }
        }
    }
}
