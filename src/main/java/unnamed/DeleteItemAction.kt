/*
 * Runs many small suspend jobs for the speed-dial start page, the action settings, thumbnails and
 * several list screens through one suspend function object whose index chooses the job and whose
 * two stored values, together with the invoke receiver, are cast to whatever that job needs. Jobs
 * can start other jobs: kind 26 starts one kind 25 per component, and InitialItemsLoader.load
 * launches kind 7. AppPreferences.initialItemsAdded is state the jobs share: kind 7 sets it,
 * load() skips work while it is set, and kinds 14 and 18 call load() again afterwards. The
 * extension properties at the end give SpeedDialEditDialogFragment the members that kinds 8 to 10
 * read.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import java.io.File
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import unnamed.DialogPresenter as SpeedDialViewModel
import unnamed.TextProcessorFragment as AppPickerModel
import kotlin.coroutines.Continuation
import unnamed.actionListRepository as actionRepository
import unnamed.actionListLocation as location
import unnamed.actionSetLoaded as loaded
import unnamed.pendingActionResult as pendingSelection
import unnamed.applyPendingResult as select
import unnamed.replaceItems as setItems

// Coroutine blocks of several screens in one class: index picks the block,
// component1 and component2 hold the values it captured.
class DeleteItemAction(private val index: Int, private val component1: Any?, private val component2: Any?) : suspend (Any?) -> Any? {
    /** The coroutine form its Java creators launch (SpeedDialView 18, HoverDragCallback 20): captured values, the compiled lambda's continuation slot, kind. */
    constructor(component1: Any?, component2: Any?, completion: Continuation<*>?, index: Int) : this(index, component1, component2)
    /** The one-capture form (ItemsLoader's DeleteItemAction(presenter, null, 26)): kind 26 reads its capture as component2. */
    constructor(component2: Any?, completion: Continuation<*>?, index: Int) : this(index, null, component2)


    /**
     * Each branch casts its inputs without checking, so a wrong value for an index throws
     * ClassCastException; any index not listed, negative ones included, falls through to the
     * ValueConsumer branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (this.index) {
            0 -> {
                val fragment = this.component2 as ListScreenFragment
                val scope = receiver as CoroutineScope
                // collect suspends for as long as the state flow keeps emitting, so this job ends
                // only when the flow completes or the calling scope is cancelled.
                return fragment.viewModel.listState.source.collect(ScreenStateCollector(3, fragment, scope))
            }

            1 -> {
                val key = this.component2 as String
                val fragment = this.component1 as DetailFragment
                // A missing entry is swapped for a fresh EntryRecord that holds only the key, so
                // bindEntry always gets a non-null record.
                val entry = fragment.repository.findEntry(key) ?: EntryRecord(key)
                fragment.bindEntry(entry)
                return Unit
            }

            2 -> {
                val fragment = this.component2 as DetailFragment
                val scope = receiver as CoroutineScope
                return fragment.viewModel.detailState.source.collect(ScreenStateCollector(4, fragment, scope))
            }

            3 -> {
                // The entries are loaded first and then submitted in one call; the publisher
                // supplies both the target and the repository.
                val publisher = this.component2 as EntryPublisher
                val target = publisher.target
                val entries = publisher.repository.loadEntries()
                target.submit(entries)
                return Unit
            }

            4 -> {
                val dao = (this.component1 as RecordListFragment).dao
                // Kinds 4, 13 and 19 share one shape: the owner in component1 supplies the dao and
                // the record to delete comes from component2.
                DaoSupport.delete(dao, this.component2 as Record)
                return Unit
            }

            5 -> {
                val fragment = this.component2 as RecordListFragment
                val adapter = fragment.adapter
                adapter.setItems(fragment.dao.getAll())
                return Unit
            }

            6 -> {
                val flow = this.component1 as ChangeFlow
                // component1 holds the flow and component2 holds the target, which is the reverse
                // of most kinds, where component2 holds the owner.
                flow.collect(TargetCollector(this.component2 as UpdateTarget, 1))
                return Unit
            }

            7 -> {
                val loader = this.component2 as InitialItemsLoaderImpl
                val settings = loader.config
                // When the remote switch is off the job returns before setting initialItemsAdded,
                // so the next load() call tries again.
                if (!(settings as RemoteSettingsImpl).enabled.value) return Unit
                val json = settings.getString("start_page_initial_items")
                val items = ArrayList<SpeedDialItem>()
                // coroutineScope returns only after every child started by InitialItemsTask has
                // finished, so items is checked only after that work is done.
                coroutineScope(InitialItemsTask(4, items, json, loader))
                if (items.isNotEmpty()) {
                    // An empty list skips the insert, but the flag below is still set, so a config
                    // with no items is not fetched again.
                    DaoSupport.insertAll(loader.dao, items)
                }
                (AppContainer.instance.preferences() as AppPreferences).initialItemsAdded = true
                return Unit
            }

            8 -> { // app icon for intent URIs, site icon otherwise
                val dialog = this.component2 as SpeedDialEditDialog
                val intentUri = this.component1 as String
                // Flag 1 parses intent-scheme URIs, and an empty string or a parse failure gives
                // null; a plain web address parses to an Intent with no component, so it takes the
                // favicon path.
                val action = if ("" == intentUri) null else try { Intent.parseUri(intentUri, 1) } catch (e: URISyntaxException) { null } catch (e: NumberFormatException) { null }
                val component = action?.component
                if (component == null) {
                    return (dialog.iconProvider as IconProviderImpl).loadIcon(intentUri)
                }
                val app = (dialog.appInfoProvider as AppInfoProviderImpl).loadAppInfo(component)
                val icon = app?.icon
                // When the app is not found or has no icon the result is null, and the favicon is
                // not tried as a fallback.
                if (icon != null) return icon.toBitmap()
                return null
            }

            9 -> { // shows the stored icon on the dialog's button
                val dialog = this.component2 as SpeedDialEditDialog
                val button = dialog.binding.iconButton
                var bitmap: Bitmap? = null
                val data = dialog.iconData
                if (data != null) {
                    // Decoding runs on the IO dispatcher; when no icon bytes are stored the bitmap
                    // stays null and setImageBitmap(null) clears the button.
                    bitmap = withContext(Dispatchers.IO, ContextTask(data, 11)) as Bitmap?
                }
                button.setImageBitmap(bitmap)
                return Unit
            }

            10 -> {
                val dialog = this.component2 as SpeedDialEditDialog
                // An id of 0 marks an item that has not been saved yet; for example, a highest
                // rank of 5 gives position 6, and an empty table (null) gives 1.
                if (dialog.item.id == 0) {
                    // a new item goes after the last one
                    val item = dialog.item
                    val maxPosition = dialog.dao.maxPosition()
                    item.position = (maxPosition ?: 0) + 1
                }
                DaoSupport.save(dialog.dao, dialog.item)
                return Unit
            }

            11 -> {
                val activity = this.component2 as SpeedDialExplorerActivity
                val intentUri = this.component1 as String
                // Same lookup as kind 8, but the providers come from SpeedDialExplorerActivity
                // instead of the dialog.
                val action = if ("" == intentUri) null else try { Intent.parseUri(intentUri, 1) } catch (e: URISyntaxException) { null } catch (e: NumberFormatException) { null }
                val component = action?.component
                if (component == null) {
                    return (activity.iconProvider as IconProviderImpl).loadIcon(intentUri)
                }
                val app = (activity.appInfoProvider as AppInfoProviderImpl).loadAppInfo(component)
                val icon = app?.icon
                if (icon != null) return icon.toBitmap()
                return null
            }

            12 -> {
                val dao = (this.component1 as SpeedDialFragment).dao
                // Kinds 12 and 20 write a whole reordered list back in one updateAll call.
                DaoSupport.updateAll(dao, this.component2 as ArrayList<SpeedDialItem>)
                return Unit
            }

            13 -> {
                val dao = (this.component1 as SpeedDialFragment).dao
                DaoSupport.delete(dao, this.component2 as SpeedDialItem)
                return Unit
            }

            14 -> {
                val fragment = this.component1 as SpeedDialFragment
                DaoSupport.deleteAll(fragment.dao)
                // All items are replaced first; the flag is cleared before load() because load()
                // returns at once while the flag is set, so without this step the initial items
                // would not be fetched again.
                DaoSupport.insertAll(fragment.dao, this.component2 as List<SpeedDialItem>)
                (AppContainer.instance.preferences() as AppPreferences).initialItemsAdded = false
                (fragment.initialItemsLoader as InitialItemsLoaderImpl).load()
                return Unit
            }

            15 -> {
                val entry = this.component2 as PageEntry
                val fragment = this.component1 as SpeedDialFragment
                val favicon = (fragment.faviconRepository as FaviconRepositoryImpl).findFavicon(entry.url)
                // With no stored favicon the new item has no icon bytes; every item built here
                // starts at rank 0.
                val iconData = if (favicon == null) null else ImageCodec.encode(favicon.bitmap)
                val item = SpeedDialItem(url = entry.url, title = entry.title, iconData = iconData, rank = 0)
                // transient is false, so the helper below passes flags 12 to the dialog.
                SpeedDialEditDialog(item, false, false).show(fragment.childFragmentManager, null)
                return Unit
            }

            16 -> {
                val item = this.component2 as SpeedDialItem
                var bitmap: Bitmap? = null
                val data = item.iconData
                if (data != null) {
                    bitmap = withContext(Dispatchers.IO, ContextTask(data, 11)) as Bitmap?
                }
                item.icon = bitmap
                return Unit
            }

            17 -> {
                // Here the receiver is the item list itself, not a CoroutineScope.
                val items = receiver as List<SpeedDialItem>
                // ItemListTask finishes inside coroutineScope before the list is published, so
                // observers never see the items before that step has run.
                coroutineScope(ItemListTask(items, 6))
                val model = this.component2 as SpeedDialViewModel
                model.items = items
                // A new version stamp replaces the old one on each publish.
                model.version = VersionStamp.create()
                AppEvents.speedDialChanged.emit(Unit)
                return Unit
            }

            18 -> {
                val model = this.component1 as SpeedDialViewModel
                // After the insert, load() runs kind 7 only if initialItemsAdded is still false.
                DaoSupport.insertAll(model.dao, this.component2 as List<SpeedDialItem>)
                (model.initialItemsLoader as InitialItemsLoaderImpl).load()
                return Unit
            }

            19 -> {
                val dao = (this.component1 as SpeedDialViewModel).dao
                DaoSupport.delete(dao, this.component2 as SpeedDialItem)
                return Unit
            }

            20 -> {
                val dao = (this.component1 as SpeedDialViewModel).dao
                DaoSupport.updateAll(dao, this.component2 as ArrayList<SpeedDialItem>)
                return Unit
            }

            21 -> {
                val fragment = this.component2 as ActionSettingsFragment
                val target = fragment.target
                if (target != null) {
                    val repository = fragment.actionRepository as ActionRepositoryImpl
                    // The lookup runs on the IO dispatcher; when target is null, selectedAction
                    // keeps its earlier value.
                    fragment.selectedAction = withContext(Dispatchers.IO, ActionLookupTask(repository, target)) as ActionEntry?
                }
                // The six slots are bound with indices 0 to 5, in order, before updateViews runs.
                fragment.bindSlot(fragment.binding.firstSlot, 0)
                fragment.bindSlot(fragment.binding.secondSlot, 1)
                fragment.bindSlot(fragment.binding.thirdSlot, 2)
                fragment.bindSlot(fragment.binding.fourthSlot, 3)
                fragment.bindSlot(fragment.binding.fifthSlot, 4)
                fragment.bindSlot(fragment.binding.sixthSlot, 5)
                fragment.updateViews()
                return Unit
            }

            22 -> {
                val fragment = this.component2 as ActionListFragment
                val adapter = fragment.adapter
                val repository = fragment.actionRepository as ActionRepositoryImpl
                // The adapter is filled and loaded is set before any pending selection is applied,
                // so select runs after the new list is in place.
                adapter.setItems(repository.itemsFor(fragment.location))
                fragment.loaded = true
                val pending = fragment.pendingSelection
                if (pending != null) {
                    fragment.select(pending)
                }
                return Unit
            }

            23 -> {
                val ids = this.component2 as Collection<Number>
                val remover = this.component1 as ThumbnailRemover
                for (file in (remover.files as ThumbnailFilesImpl).filesFor(ids)) {
                    file.delete()
                }
                for (number in ids) {
                    // Ids are cache keys in their Int form, so a Long 7 in ids removes key 7.
                    remover.cache.remove(number.toInt())
                }
                return Unit
            }

            24 -> {
                val tabBar = this.component2 as TabBarController
                val repository = tabBar.actionRepository as ActionRepositoryImpl
                // Hidden actions are filtered out of the two button lists only; the five gesture
                // actions are used as the repository returns them.
                tabBar.leftActions = repository.getActions(ActionLocation.TAB_BAR_LEFT).filter { !it.hidden }
                tabBar.rightActions = repository.getActions(ActionLocation.TAB_BAR_RIGHT).filter { !it.hidden }
                tabBar.tapAction = repository.getAction(ActionLocation.TAB_TAP)
                tabBar.doubleTapAction = repository.getAction(ActionLocation.TAB_DOUBLE_TAP)
                tabBar.longTapAction = repository.getAction(ActionLocation.TAB_LONG_TAP)
                tabBar.swipeUpAction = repository.getAction(ActionLocation.TAB_SWIPE_UP)
                tabBar.swipeDownAction = repository.getAction(ActionLocation.TAB_SWIPE_DOWN)
                // All fields are assigned before the switch to the main dispatcher, so the block
                // passed there reads the complete set.
                withContext(Dispatchers.Main, ContextTask(tabBar, 24))
                return Unit
            }

            25 -> {
                val model = this.component1 as AppPickerModel
                // The result can be null; kind 26 receives it through await.
                return (model.appInfoProvider as AppInfoProviderImpl).loadAppInfo(this.component2 as ComponentName)
            }

            26 -> {
                val model = this.component2 as AppPickerModel
                val scope = receiver as CoroutineScope
                // loads the app info of every component in parallel
                val requests = model.componentNames.map { name -> scope.async(block = DeleteItemAction(25, model, name)) }
                // awaitAll keeps the order of componentNames, and fails as soon as any lookup
                // fails.
                return requests.awaitAll().asSequence().filterNot(AppFilter(12)).map(AppEntryMapper(10)).toList()
            }

            27 -> {
                val ids = this.component2 as ArrayList<Int>
                val store = this.component1 as ThumbnailStore
                val cache = store.cache
                // Keeps only the ids in the list. For example, with ids [1, 2], cache keys {1, 3}
                // and files "2.png", "3.png" and "a.png", key 3 and "3.png" are removed, and
                // "a.png" stays because its name is not a number.
                val directory = (store.directories as StorageDirectoriesImpl).directory("thumbnail")
                val stale = ArrayList<Int>()
                for (entry in cache.snapshot().entries) {
                    // Stale keys are collected during the scan and removed only after it ends, so
                    // the cache is not changed while its entries are being read.
                    val id = (entry.key as Number).toInt()
                    if (!ids.contains(id)) {
                        stale.add(id)
                    }
                }
                for (id in stale) {
                    cache.remove(id)
                }
                // listFiles returns null when the directory is missing or cannot be read, and that
                // case is treated as no files.
                val files = directory.listFiles() ?: emptyArray<File>()
                for (file in files) {
                    val id = file.name.removeSuffix(".png").toIntOrNull()
                    if (id != null && !ids.contains(id)) {
                        file.delete()
                    }
                }
                return Unit
            }

            28 -> {
                val handle = this.component2 as CompletionHandle
                try {
                    // The handle is released even when the refresh throws.
                    // Room (TriggerBasedInvalidationTracker.refreshInvalidationAsync's block, private
                    // notifyInvalidation); the public call that runs it.
                    (this.component1 as androidx.room.InvalidationTracker).refresh()
                } finally {
                    // The handle is released even when the refresh throws.
                    handle.release()
                }
                return Unit
            }

            else -> {
                (this.component2 as ValueConsumer).accept(receiver)
                // The receiver is passed on to the consumer as it is, and the job always returns
                // Unit.
                return Unit
            }
        }
    }
}

/**
 * The start page's initial-items loader (DeleteItemAction kinds 14 and 18 call load(); kind 7 is its body): until the
 * items were added once (AppPreferences.initialItemsAdded), load() runs kind 7 on the app scope, which reads the remote
 * config's "start_page_initial_items" into the speed-dial store (dao).
 */
class InitialItemsLoader(
    override val config: RemoteConfig,
    override val dao: Any?,
    private val scope: CoroutineScope,
) : InitialItemsLoaderImpl {
    /**
     * Returns at once once the initial items have been added; otherwise kind 7 is launched on the
     * loader's scope and load() returns without waiting for it.
     */
    override fun load() {
        if ((AppContainer.instance.preferences() as AppPreferences).initialItemsAdded) return
        // The launch block's own scope becomes the receiver, and kind 7 does not read it.
        scope.launch { DeleteItemAction(7, null, this@InitialItemsLoader).invoke(this) }
    }
}

/** A site's stored favicon bitmap by address (null when none is stored): kinds 8 and 11's site-icon lookup. */
class FaviconIconProvider(private val favicons: FaviconLoaderImpl) : IconProviderImpl {
    /**
     * Returns null when no favicon is stored for the address.
     */
    override suspend fun loadIcon(url: String): Any? = favicons.findFavicon(url)?.bitmap
}

/**
 * Kinds 8-10 and 15's name for the speed-dial edit dialog: SpeedDialEditDialogFragment, whose property
 * references name its source speeddial/ui/dialog/SpeedDialEditDialog.
 */
typealias SpeedDialEditDialog = SpeedDialEditDialogFragment

/** Kind 15's form (entry, showToast, transient): the icon takes its default (flag bit 8), bit 4 marks "not transient". */
fun SpeedDialEditDialog(entry: SpeedDialEntity, showToast: Boolean, transient: Boolean): SpeedDialEditDialogFragment =
    SpeedDialEditDialogFragment(entry, showToast, null, if (transient) 8 else 12)

/** The dialog's icon bytes (kind 9 shows them on the icon button). */
val SpeedDialEditDialogFragment.iconData: ByteArray? get() = iconBytes

/** The entry the dialog edits (kind 10 saves it). */
val SpeedDialEditDialogFragment.item: SpeedDialEntity get() = entry

/** Kind 8's lookups, as kind 11 has them on SpeedDialExplorerActivity: the stored favicons and the package manager. */
val SpeedDialEditDialogFragment.iconProvider: IconProviderImpl
    get() = FaviconIconProvider(org.koin.java.KoinJavaComponent.get(FaviconManager::class.java) as FaviconLoaderImpl)

/**
 * Each read builds a new provider from requireContext(), which throws IllegalStateException when
 * the fragment is not attached; iconProvider likewise builds a new FaviconIconProvider through
 * Koin on every read.
 */
val SpeedDialEditDialogFragment.appInfoProvider: AppInfoProviderImpl
    get() = PackageAppInfoProvider(requireContext())

/** Kind 10's name for the highest rank in use. */
suspend fun SpeedDialRepository.maxPosition(): Int? = getMaxRank()
