/*
 * Runs many unrelated suspending jobs through one hand-written continuation class, each acting as
 * its own state machine. The byte kind picks the job, label holds the point to resume at, and
 * target, first and second carry captured values plus whatever must survive a suspension. invoke
 * asks o for a fresh instance of the same kind and then starts it by calling q with Unit. q
 * branches on kind, either running the job inline or handing off to a private helper. In most
 * jobs, the code sets label and stores its locals in first or second before each suspending call,
 * returns COROUTINE_SUSPENDED when that call suspends, and on resumption reads them back in the
 * branch matching label.
 */
package unnamed

import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as TaskScope

import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.widget.ImageButton
import android.widget.Toast
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlinx.serialization.SerializationException
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import androidx.datastore.core.DataStore
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.sync.Mutex as MutexImpl
import kotlinx.coroutines.sync.Mutex as MutexLock
import kotlinx.coroutines.Job as JobRef
import unnamed.ThumbnailGenerator as ScreenshotSaver
import unnamed.SpeedDialEntity as SpeedDialEntry
import unnamed.FlowValueCollector as ValueCollector
import unnamed.TimeMarks as TimeUtils

/**
 * Several suspend blocks sharing one state machine class; [kind] selects the block
 * and [label] holds the resume point.
 */
class BrowserCoroutineTask : mz4, TwoArgFunction {
    /**
     * Resume point of the state machine. Zero means the job has not run yet, and each job writes
     * the next state number here just before a suspending call. Any label a job does not handle
     * reaches ErrorUtils.fail, and the job returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Chooses the job in invoke, o and q. It is fixed at construction, and o copies it to the new
     * instance so the fresh continuation runs the same job.
     */
    @JvmField
    val kind: Byte

    /**
     * Main captured object, cast in q to whatever the kind expects: a BrowserActivity for kind 0,
     * a Uri for kinds 19 and 21, a DataStore for kind 3, and so on.
     */
    @JvmField
    val target: Any?

    @JvmField
    var first: Any? = null

    /**
     * For kinds 0, 1, 3, 4, 6, 8 and 15, o puts the argument given to invoke here, such as the
     * scope or the collector. Other kinds use it as a second captured value, and many jobs also
     * reuse it as a slot that keeps a local across a suspension.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fills first and target and leaves second null. o uses it for kinds 6 and 15 and then sets
     * second to the invoke argument.
     */
    constructor(first: Any?, target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.target = target
    }

    /**
     * The marker parameter is never read and only makes this signature differ from the first
     * constructor. The captured value goes into second instead of first, which is where kinds 16
     * and 18 to 21 look for it.
     */
    constructor(second: Any?, target: Any?, completion: Continuation<Any?>?, kind: Byte, marker: Boolean) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.target = target
    }

    /**
     * Leaves first and second null. Kinds 0, 1, 3, 4 and 8 fill second afterwards in o, while
     * kinds 11, 17, 22 and 23 need only target.
     */
    constructor(kind: Byte, completion: Continuation<Any?>?, target: Any?) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fills all three slots. o uses it for kinds 2, 5, 7, 9, 10, 12 to 14, and for the
     * worker-start job built in its fallback branch.
     */
    constructor(first: Any?, second: Any?, target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.target = target
    }

    // Loads the icon of the given uri into the edit dialog and keeps its encoded bytes
    private fun loadIconFromUri(result: Any?): Any? {
        // The dialog always comes from second on the first run. At state 2 it is read back from
        // first instead, which is where it was stored before compression suspended.
        var dialog = second as SpeedDialEditDialogFragment
        val state = label.toInt()
        val unit: Any = UnitResult.instance
        var bitmap: Bitmap? = null
        val suspended: Any = COROUTINE_SUSPENDED
        var loaded: Any? = result
        // State 1 resumes after the URI decode with the bitmap, or null, in result and falls
        // through to normalizing. State 2 resumes after compression with the encoded bytes.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    dialog = first as SpeedDialEditDialogFragment
                    CoroutineUtils.throwOnFailure(result)
                    dialog.iconBytes = result as ByteArray
                    return unit
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val loader = dialog.thumbnailLoader.getValue()
            val uri = target as Uri
            label = 1
            val loaderImpl = loader as ThumbnailLoaderImpl
            // Decodes the URI on the IO dispatcher, so no disk or content-resolver work runs on
            // the caller's thread. The result is a Bitmap or null.
            loaded = CoroutineUtils.withContext(IoDispatcher.instance, DecodeUriTask(loaderImpl, uri, null), this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val rawBitmap = loaded as Bitmap?
        if (rawBitmap != null) {
            bitmap = Conversions.normalizeIcon(rawBitmap)
        }
        // bitmap stays null when the decode produced nothing or normalizeIcon returned null. In
        // that case only a toast is shown, and iconBytes keeps its previous value.
        if (bitmap == null) {
            val toast = ViewUtils.makeToast(dialog, 2131886699)
            toast?.show()
            return unit
        }
        // The button shows the new icon before compression starts, so the view is updated even if
        // compressBitmap suspends. iconBytes is written only once the bytes exist.
        dialog.binding.iconButton.setImageBitmap(bitmap)
        first = dialog
        label = 2
        val compressed = Conversions.compressBitmap(bitmap, this)
        if (compressed == suspended) {
            return suspended
        }
        dialog.iconBytes = compressed as ByteArray
        return unit
    }

    // Gives a new speed dial entry the next free position before saving it
    private fun saveSpeedDial(result: Any?): Any? {
        // The repository is reached through a lazy holder on the activity, and getValue is called
        // separately before the lookup and before the add.
        val repositoryLazy = (target as SpeedDialExplorerActivity).speedDialRepository
        val entry = second as SpeedDialEntry
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        // State 1 resumes with the current maximum position and first holding the entry. State 2
        // resumes after the add and only checks for failure.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val owner = first as SpeedDialEntry
            CoroutineUtils.throwOnFailure(result)
            // A null maximum, as for an empty table, gives position 1, and a maximum of 4 gives
            // position 5.
            val maxPosition = result as Int?
            owner.position = (maxPosition ?: 0) + 1
        } else {
            CoroutineUtils.throwOnFailure(result)
            // Only an entry whose id is 0 has its position assigned. An entry with any other id is
            // passed to add with the position it already has.
            if (entry.id.toLong() == 0L) {
                val repository = repositoryLazy.getValue() as SpeedDialRepository
                // The entry is saved in first because resuming at state 1 reads it from there to
                // set its position.
                first = entry
                label = 1
                val loaded = repository.maxPosition(this)
                if (loaded == suspended) {
                    return suspended
                }
                val owner = entry
                val maxPosition = loaded as Int?
                owner.position = (maxPosition ?: 0) + 1
            }
        }
        // first is cleared before add because state 2 reads nothing back, and there is no further
        // step after add returns.
        val repository = repositoryLazy.getValue() as SpeedDialRepository
        first = null
        label = 2
        if (DaoOps.add(repository, entry, this) == suspended) {
            return suspended
        }
        return UnitResult.instance
    }

    /**
     * Follows the same steps as loadIconFromUri but for the explorer activity. The decoded icon is
     * normalized, shown if an icon binding exists, compressed, and its bytes stored in iconBytes,
     * with first keeping the activity across the compression suspension.
     */
    private fun loadExplorerIcon(result: Any?): Any? {
        var explorer = second as SpeedDialExplorerActivity
        val state = label.toInt()
        val unit: Any = UnitResult.instance
        var bitmap: Bitmap? = null
        val suspended: Any = COROUTINE_SUSPENDED
        var loaded: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    explorer = first as SpeedDialExplorerActivity
                    CoroutineUtils.throwOnFailure(result)
                    explorer.iconBytes = result as ByteArray
                    return unit
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val loader = explorer.thumbnailLoader.getValue()
            val uri = target as Uri
            label = 1
            val loaderImpl = loader as ThumbnailLoaderImpl
            loaded = CoroutineUtils.withContext(IoDispatcher.instance, DecodeUriTask(loaderImpl, uri, null), this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val rawBitmap = loaded as Bitmap?
        if (rawBitmap != null) {
            bitmap = Conversions.normalizeIcon(rawBitmap)
        }
        if (bitmap == null) {
            // Toast duration 0 is Toast.LENGTH_SHORT. A failed decode returns here without
            // changing iconBytes.
            Toast.makeText(explorer, 2131886699, 0).show()
            return unit
        }
        // When iconBinding is null the image is not shown, but the bitmap is still compressed and
        // its bytes stored on the activity.
        val iconBinding = explorer.iconBinding
        if (iconBinding != null) {
            (iconBinding.iconButton as ImageButton).setImageBitmap(bitmap)
        }
        first = explorer
        label = 2
        val compressed = Conversions.compressBitmap(bitmap, this)
        if (compressed == suspended) {
            return suspended
        }
        explorer.iconBytes = compressed as ByteArray
        return unit
    }

    // Loads the list while holding the store's mutex
    private fun loadCachedList(result: Any?): Any? {
        // The store's mutex is held from the moment lock returns until the list is returned or an
        // exception leaves the method. Every path after that point calls unlock(null), including a
        // failed resumption and a failed cast.
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        lateinit var lock: MutexLock
        var value: Any? = result
        run loadedBlock@{
            lateinit var store: CachedListStore
            lateinit var mutex: MutexImpl
            // State 1 means lock has just been acquired after suspending. State 2 means the IO
            // load has finished and the lock is still held.
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        lock = first as MutexImpl
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            // Jumps past the load to the cast below, where the result that arrived
                            // on resumption is used as the list.
                            return@loadedBlock
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                store = second as CachedListStore
                mutex = first as MutexImpl
                CoroutineUtils.throwOnFailure(result)
            } else {
                CoroutineUtils.throwOnFailure(result)
                store = target as CachedListStore
                mutex = store.mutex
                // mutex and store are kept in first and second so state 1 can restore both after a
                // suspended lock call resumes.
                first = mutex
                second = store
                label = 1
                if (MutexOps.lock(mutex, this) == suspended) {
                    return suspended
                }
            }
            var loaded: Any? = null
            try {
                // Before the load only the mutex is still needed, so second is cleared and state 2
                // reads the mutex back from first.
                first = mutex
                second = null
                label = 2
                loaded = CoroutineUtils.withContext(IoDispatcher.instance, LoadCachedListTask(store, null), this)
            } catch (e: Throwable) {
                lock = mutex
                lock.unlock(null)
                throw e
            }
            // A suspended load returns with the mutex still locked, and the state-2 branch
            // releases it when the result arrives.
            if (loaded == suspended) {
                return suspended
            }
            value = loaded
            lock = mutex
        }
        // The mutex is released even when the result is not a List, and the ClassCastException is
        // then rethrown.
        val list: List<*>
        try {
            list = value as List<*>
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return list
    }

    // Refreshes and then loads the list while holding the store's mutex
    private fun reloadCachedList(result: Any?): Any? {
        // Holds the store's mutex across two IO steps: a refresh, whose result is discarded, and
        // then a load that produces the list. States 1, 2 and 3 mean the lock has been acquired,
        // the refresh has finished and the load has finished, respectively.
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        lateinit var lock: MutexLock
        var value: Any? = result
        run loadedBlock@{
            lateinit var store: ReloadableListStore
            lateinit var mutex: MutexImpl
            run refreshedBlock@{
                if (state != 0) {
                    if (state != 1) {
                        // State 3 jumps straight to the cast, and its failure path releases the
                        // mutex first.
                        if (state != 2) {
                            if (state == 3) {
                                lock = first as MutexImpl
                                try {
                                    CoroutineUtils.throwOnFailure(result)
                                    return@loadedBlock
                                } catch (e: Throwable) {
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // State 2 leaves the refresh block and continues with the load, still
                        // holding the mutex restored from first.
                        store = second as ReloadableListStore
                        mutex = first as MutexImpl
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            return@refreshedBlock
                        } catch (e: Throwable) {
                            lock = mutex
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // State 1 arrives here after lock resumed, restores store and mutex, and falls
                    // through to start the refresh.
                    store = second as ReloadableListStore
                    mutex = first as MutexImpl
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    store = target as ReloadableListStore
                    mutex = store.mutex
                    first = mutex
                    second = store
                    label = 1
                    if (MutexOps.lock(mutex, this) == suspended) {
                        return suspended
                    }
                }
                var refreshed: Any? = null
                try {
                    first = mutex
                    second = store
                    label = 2
                    val outcome = CoroutineUtils.withContext(IoDispatcher.instance, RefreshListTask(store, null, 0.toByte()), this)
                    // Any non-suspended refresh result is replaced by Unit, so only a suspension
                    // changes what happens next.
                    refreshed = if (outcome != suspended) UnitResult.instance else outcome
                } catch (e: Throwable) {
                    lock = mutex
                    lock.unlock(null)
                    throw e
                }
                if (refreshed == suspended) {
                    return suspended
                }
            }
            try {
                first = mutex
                // The load needs only the mutex kept, so second is cleared, and state 3 restores
                // the mutex from first.
                second = null
                label = 3
                value = CoroutineUtils.withContext(IoDispatcher.instance, LoadListTask(store, null), this)
            } catch (e: Throwable) {
                lock = mutex
                lock.unlock(null)
                throw e
            }
            if (value == suspended) {
                return suspended
            }
            lock = mutex
        }
        val list: List<*>
        try {
            list = value as List<*>
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return list
    }

    /**
     * Reads one setting on the IO dispatcher, stores it on loader.current, passes it to the sink
     * in second, and then runs ApplySettingsTask on the main dispatcher. loadSecondSetting and
     * loadThirdSetting follow the same steps with a different read task, field, sink and byte
     * passed to ApplySettingsTask.
     */
    private fun loadFirstSetting(result: Any?): Any? {
        val loader = first as ScreenSettingsLoader
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        var loaded: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val source = loader.source
            label = 1
            val sourceImpl = source as SettingsSourceImpl
            // Runs the read on the IO dispatcher. State 1 resumes with the setting in result and
            // continues below.
            loaded = CoroutineUtils.withContext(IoDispatcher.instance, ScopedTask(2.toByte(), null, sourceImpl), this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val setting = loaded as FirstSetting
        loader.current.firstSetting = setting
        (second as FirstSettingSink).accept(setting)
        val mainDispatcher = kotlinx.coroutines.Dispatchers.Main
        // Switching to Dispatchers.Main means the SettingsView is touched only on Android's main
        // thread. Resuming at state 2 just returns Unit.
        val applyTask = ApplySettingsTask(target as SettingsView, null, 0.toByte())
        label = 2
        if (CoroutineUtils.withContext(mainDispatcher, applyTask, this) == suspended) {
            return suspended
        }
        return UnitResult.instance
    }

    /**
     * Same steps as loadFirstSetting, but it reads with SuspendTask, stores secondSetting, calls
     * the second sink and passes 1 to ApplySettingsTask.
     */
    private fun loadSecondSetting(result: Any?): Any? {
        val loader = first as ScreenSettingsLoader
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        var loaded: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val source = loader.source
            label = 1
            val sourceImpl = source as SettingsSourceImpl
            loaded = CoroutineUtils.withContext(IoDispatcher.instance, SuspendTask(3.toByte(), null, sourceImpl), this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val setting = loaded as SecondSetting
        loader.current.secondSetting = setting
        (second as SecondSettingSink).accept(setting)
        val mainDispatcher = kotlinx.coroutines.Dispatchers.Main
        val applyTask = ApplySettingsTask(target as SettingsView, null, 1.toByte())
        label = 2
        if (CoroutineUtils.withContext(mainDispatcher, applyTask, this) == suspended) {
            return suspended
        }
        return UnitResult.instance
    }

    /**
     * Same steps as loadFirstSetting, but it reads with DeferredTask, stores thirdSetting, calls
     * the third sink and passes 2 to ApplySettingsTask.
     */
    private fun loadThirdSetting(result: Any?): Any? {
        val loader = first as ScreenSettingsLoader
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        var loaded: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val source = loader.source
            label = 1
            val sourceImpl = source as SettingsSourceImpl
            loaded = CoroutineUtils.withContext(IoDispatcher.instance, DeferredTask(12.toByte(), null, sourceImpl), this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val setting = loaded as ThirdSetting
        loader.current.thirdSetting = setting
        (second as ThirdSettingSink).accept(setting)
        val mainDispatcher = kotlinx.coroutines.Dispatchers.Main
        val applyTask = ApplySettingsTask(target as SettingsView, null, 2.toByte())
        label = 2
        if (CoroutineUtils.withContext(mainDispatcher, applyTask, this) == suspended) {
            return suspended
        }
        return UnitResult.instance
    }

    /**
     * Loads every site setting and gives each one level 1 for the key in target, then saves only
     * the settings it changed in a single saveAll call. For example, three settings whose levels
     * for the key are 1, 0 and 2 produce a list of two to save.
     */
    private fun markSiteSettings(result: Any?): Any? {
        val key = target as SettingKey
        val dao = (second as SiteSettingsRepo).dao
        val state = label.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        val changed: ArrayList<Any?>
        var loaded: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            @Suppress("UNCHECKED_CAST")
            changed = first as ArrayList<Any?>
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // The list of changed settings is created before getAll and kept in first, so resuming
            // at state 1 adds to the same list.
            changed = ArrayList()
            first = changed
            label = 1
            loaded = dao.getAll(this)
            if (loaded == suspended) {
                return suspended
            }
        }
        // Each element is cast to SiteSetting, so a list holding any other type throws here.
        for (item in loaded as List<*>) {
            val setting = item as SiteSetting
            if (setting.levelFor(key) != 1) {
                setting.setLevel(key, 1)
                changed.add(setting)
            }
        }
        // saveAll is called even when nothing changed and the list is empty. State 2 then only
        // checks for failure.
        first = null
        label = 2
        if (DaoOps.saveAll(dao, changed, this) == suspended) {
            return suspended
        }
        return UnitResult.instance
    }

    /**
     * Loads the stored icon for the dialog's entry URL, normalizes it and compresses it. Only
     * after that does it update iconBytes and the button image together, unlike the other icon
     * jobs, which show the image before compressing.
     */
    private fun loadStoredIcon(result: Any?): Any? {
        val dialog = target as SpeedDialEditDialogFragment
        val state = label.toInt()
        var bytes: ByteArray? = null
        val suspended: Any = COROUTINE_SUSPENDED
        val owner: SpeedDialEditDialogFragment
        val bitmap: Bitmap?
        var loaded: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // At state 2 the bitmap and dialog come back from first and second, where they
                    // were stored before compression suspended.
                    val resumedOwner = second as SpeedDialEditDialogFragment
                    val resumedBitmap = first as Bitmap
                    CoroutineUtils.throwOnFailure(result)
                    bytes = result as ByteArray
                    resumedOwner.iconBytes = bytes
                    dialog.binding.iconButton.setImageBitmap(resumedBitmap)
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val loader = dialog.iconLoader.getValue()
            val url = dialog.entry.url
            label = 1
            // IconLoaderImpl.load runs in the current context, with no IO switch here. State 1
            // resumes with a LoadedIcon or null.
            loaded = (loader as IconLoaderImpl).load(url, this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val icon = loaded as LoadedIcon?
        bitmap = if (icon != null) {
            Conversions.normalizeIcon(icon.bitmap)
        } else {
            null
        }
        // With no icon, or a bitmap that normalizeIcon rejects, bytes stays null. The dialog's
        // iconBytes is then cleared and setImageBitmap(null) empties the button.
        if (bitmap == null) {
            owner = dialog
        } else {
            first = bitmap
            second = dialog
            label = 2
            val compressed = Conversions.compressBitmap(bitmap, this)
            if (compressed == suspended) {
                return suspended
            }
            owner = dialog
            bytes = compressed as ByteArray
        }
        owner.iconBytes = bytes
        dialog.binding.iconButton.setImageBitmap(bitmap)
        return UnitResult.instance
    }

    // Fetches an icon for the title typed into the edit dialog
    private fun fetchIconFromTitle(result: Any?): Any? {
        // The dialog comes from second on the first run, and from first after the compression
        // suspension at state 2.
        var dialog = second as SpeedDialEditDialogFragment
        val state = label.toInt()
        var bitmap: Bitmap? = null
        val suspended: Any = COROUTINE_SUSPENDED
        var fetched: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    dialog = first as SpeedDialEditDialogFragment
                    CoroutineUtils.throwOnFailure(result)
                    dialog.iconBytes = result as ByteArray
                    return UnitResult.instance
                }
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val text: Editable? = dialog.binding.nameEditText.text
            val title: String? = if (text != null) {
                text.toString()
            } else {
                null
            }
            // A null text in the name field becomes an empty query, so the fetch task always
            // receives a non-null string.
            val query = title ?: ""
            label = 1
            // The fetch runs on the IO dispatcher with the query and the dialog, and resumes at
            // state 1 with a Bitmap or null.
            fetched = CoroutineUtils.withContext(IoDispatcher.instance, IconFetchTask(query, dialog, null, 28.toByte()), this)
            if (fetched == suspended) {
                return suspended
            }
        }
        val rawBitmap = fetched as Bitmap?
        if (rawBitmap != null) {
            bitmap = Conversions.normalizeIcon(rawBitmap)
        }
        (target as ProgressController).setState(3)
        if (bitmap == null) {
            val toast = ViewUtils.makeToast(dialog, 2131886699)
            toast?.show()
        } else {
            dialog.binding.iconButton.setImageBitmap(bitmap)
            first = dialog
            label = 2
            val compressed = Conversions.compressBitmap(bitmap, this)
            if (compressed == suspended) {
                return suspended
            }
            dialog.iconBytes = compressed as ByteArray
        }
        return UnitResult.instance
    }

    /**
     * Builds a new continuation through o, with the completion and the argument, and then starts
     * it by calling q with Unit, which every label-0 branch passes to throwOnFailure. The casts
     * check that the argument has the type the kind expects: a collector for kinds 1 and 3, a
     * producer for 8 and a scope for all others.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitResult.instance
        when (kind.toInt()) {
            1, 3 -> {
                val collector = value as ValueCollector
                return (o(completion as Continuation<Any?>?, collector) as BrowserCoroutineTask).q(unit)
            }
            8 -> {
                val producer = value as ProducerScopeRef
                return (o(completion as Continuation<Any?>?, producer) as BrowserCoroutineTask).q(unit)
            }
            else -> {
                val scope = value as TaskScope
                return (o(completion as Continuation<Any?>?, scope) as BrowserCoroutineTask).q(unit)
            }
        }
    }

    /**
     * Copies this instance's captured values into a new continuation of the same kind, casting
     * each one to the type that kind's job reads. Kinds 0, 1, 3, 4, 6, 8 and 15 also put value
     * into second. Any kind not listed, including 24, falls to the last branch and gets a
     * worker-start continuation of kind 24.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val task = BrowserCoroutineTask(0.toByte(), completion, target as BrowserActivity)
                task.second = value
                return task
            }
            1 -> {
                val task = BrowserCoroutineTask(1.toByte(), completion, target as ServiceBundle)
                task.second = value
                return task
            }
            // Kind 2 ignores value, and the new instance captures the file, the saver and the tab.
            2 -> return BrowserCoroutineTask(first as FileTarget, second as ScreenshotSaver, target as BrowserTab, completion, 2.toByte())
            3 -> {
                val task = BrowserCoroutineTask(3.toByte(), completion, target as DataStore<*>)
                task.second = value
                return task
            }
            4 -> {
                val task = BrowserCoroutineTask(4.toByte(), completion, target as FilterListSync)
                task.second = value
                return task
            }
            5 -> return BrowserCoroutineTask(first as String, second as String, target as MediaStoreFile, completion, 5.toByte())
            6 -> {
                val task = BrowserCoroutineTask(first as Downloader, target as DownloadItem, completion, 6.toByte())
                task.second = value
                return task
            }
            7 -> return BrowserCoroutineTask(first as FilterList, second as FilterList, target as FilterListEditor, completion, 7.toByte())
            8 -> {
                val task = BrowserCoroutineTask(8.toByte(), completion, target as File)
                task.second = value
                return task
            }
            9 -> return BrowserCoroutineTask(first, second as PagingPresenter, target as PagingGeneration, completion, 9.toByte())
            // Kind 10 copies its captured values without casting them.
            10 -> return BrowserCoroutineTask(first, second, target, completion, 10.toByte())
            11 -> return BrowserCoroutineTask(11.toByte(), completion, target as ItemSelectionTracker)
            12 -> return BrowserCoroutineTask(first as ScreenSettingsLoader, second as FirstSettingSink, target as SettingsView, completion, 12.toByte())
            13 -> return BrowserCoroutineTask(first as ScreenSettingsLoader, second as SecondSettingSink, target as SettingsView, completion, 13.toByte())
            14 -> return BrowserCoroutineTask(first as ScreenSettingsLoader, second as ThirdSettingSink, target as SettingsView, completion, 14.toByte())
            15 -> {
                val task = BrowserCoroutineTask(first, target, completion, 15.toByte())
                task.second = value
                return task
            }
            16 -> return BrowserCoroutineTask(second as SiteSettingsRepo, target as SettingKey, completion, 16.toByte(), false)
            17 -> return BrowserCoroutineTask(17.toByte(), completion, target as SpeedDialEditDialogFragment)
            18 -> return BrowserCoroutineTask(second as SpeedDialEditDialogFragment, target as ProgressController, completion, 18.toByte(), false)
            19 -> return BrowserCoroutineTask(second as SpeedDialEditDialogFragment, target as Uri, completion, 19.toByte(), false)
            20 -> return BrowserCoroutineTask(second as SpeedDialEntry, target as SpeedDialExplorerActivity, completion, 20.toByte(), false)
            21 -> return BrowserCoroutineTask(second as SpeedDialExplorerActivity, target as Uri, completion, 21.toByte(), false)
            22 -> return BrowserCoroutineTask(22.toByte(), completion, target as CachedListStore)
            23 -> return BrowserCoroutineTask(23.toByte(), completion, target as ReloadableListStore)
            else -> return BrowserCoroutineTask(first as WorkerWrapper, second as ListenableWorkerRef, target as ForegroundUpdater, completion, 24.toByte())
        }
    }

    /**
     * Runs one step of the job chosen by kind, using label to find where to continue. It returns
     * the job's result or COROUTINE_SUSPENDED.
     */
    override fun q(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val activity = target as BrowserActivity
                val scope = second as TaskScope
                val state = label.toInt()
                var tabs: Any? = null
                var iterator: Iterator<*>? = null
                var step: Int
                // Maps the resume label onto the loop's step. Label 1 resumes after the delay,
                // label 2 with the loaded tab list, and label 3 after suspending a tab, with the
                // tab iterator restored from first.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            iterator = first as Iterator<*>
                            CoroutineUtils.throwOnFailure(result)
                            step = 3
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                            tabs = result
                            step = 2
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        step = 1
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    step = 0
                }
                // Every 10 seconds, tabs idle for over a minute are reported and suspended
                while (true) {
                    when (step) {
                        0 -> {
                            // The loop ends only here, when the scope is no longer active or the
                            // activity has been destroyed, and the job then returns Unit.
                            if (ScopeUtils.isActive(scope) && !activity.isDestroyed) {
                                val interval = 10.toDuration(DurationUnit.SECONDS)
                                second = scope
                                first = null
                                label = 1
                                if (ScopeUtils.delay(interval, this) == suspended) {
                                    return suspended
                                }
                                step = 1
                            } else {
                                return UnitResult.instance
                            }
                        }
                        1 -> {
                            // The tab scan runs only while tabState().mode is 3. In any other mode
                            // the loop goes back to waiting.
                            if (activity.tabState().mode == 3) {
                                val mainDispatcher = kotlinx.coroutines.Dispatchers.Main
                                val loadTabs = SuspendTask(0.toByte(), null, activity)
                                second = scope
                                label = 2
                                // The tab list is loaded on Dispatchers.Main. The scope is stored
                                // in second so it survives the suspension.
                                tabs = CoroutineUtils.withContext(mainDispatcher, loadTabs, this)
                                if (tabs == suspended) {
                                    return suspended
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        2 -> {
                            iterator = (tabs as List<*>).iterator()
                            step = 3
                        }
                        else -> {
                            val tabIterator = iterator!!
                            if (tabIterator.hasNext()) {
                                val tab = tabIterator.next() as BrowserTab
                                // A tab is reported only if its idle time is strictly greater than
                                // one minute. A tab last used 90 seconds ago is reported, but one
                                // used exactly 60 or 30 seconds ago is skipped.
                                val idle = TimeUtils.elapsedSince(tab.lastAccessTime)
                                if (DurationOps.compare(idle, 1.toDuration(DurationUnit.MINUTES)) > 0) {
                                    activity.tabIdEvents.emit(tab.info.tabId)
                                    // Every idle tab has its id emitted, but only tabs that are
                                    // not marked persistent are suspended through the repository.
                                    // The iterator is stored in first so the scan can continue
                                    // after state 3 resumes.
                                    if (!tab.properties.persistent) {
                                        val repository = activity.tabRepository()
                                        second = scope
                                        first = tabIterator
                                        label = 3
                                        if ((repository as TabRepositoryImpl).suspendTab(tab, this) == suspended) {
                                            return suspended
                                        }
                                    }
                                }
                                step = 3
                            } else {
                                // After the last tab, ActivityTask is launched in the activity's
                                // own scope without waiting for it, and the loop returns to the
                                // 10-second delay.
                                CoroutineUtils.launch(activity.activityScope(), null, 0, ActivityTask(activity, null, 27.toByte()), 3)
                                step = 0
                            }
                        }
                    }
                }
            }
            // Loads every item from the holder's source, starts the holder's starter, and then
            // emits the items to the collector one by one. Both the direct path and resumption at
            // state 1 start the starter only after loading.
            1 -> {
                val holder = target as ServiceBundle
                val state = label.toInt()
                val collector: ValueCollector
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = first as Iterator<*>
                        collector = second as ValueCollector
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        collector = second as ValueCollector
                        CoroutineUtils.throwOnFailure(result)
                        val items = result as List<*>
                        (holder.starter as Startable).start()
                        iterator = items.iterator()
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    collector = second as ValueCollector
                    val source = holder.source as ItemSource
                    second = collector
                    label = 1
                    val loaded = source.loadAll(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    val items = loaded as List<*>
                    (holder.starter as Startable).start()
                    iterator = items.iterator()
                }
                // Keeps emitting for as long as emit returns without suspending. When it suspends,
                // the iterator is already in first and label is 2, so resuming carries on with the
                // next item.
                do {
                    if (!iterator.hasNext()) {
                        return UnitResult.instance
                    }
                    val item = iterator.next() as ListedItem
                    second = collector
                    first = iterator
                    label = 2
                } while (collector.emit(item, this) != suspended)
                return suspended
            }
            // Saves a capture of the tab to the file target and reports the outcome with toasts.
            // It checks that the file exists first only when the URI scheme is "file".
            2 -> {
                val tab = target as BrowserTab
                val unit: Any = UnitResult.instance
                val file = first as FileTarget
                val saver = second as ScreenshotSaver
                val context: Context = saver.context
                val state = label.toInt()
                var saved: Any? = null
                run saveBlock@{
                    run captureBlock@{
                        var exists: Any? = null
                        if (state != 0) {
                            if (state != 1) {
                                if (state == 2) {
                                    CoroutineUtils.throwOnFailure(result)
                                    saved = result
                                    return@saveBlock
                                }
                                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            CoroutineUtils.throwOnFailure(result)
                            exists = result
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                            // URIs with any other scheme, such as content URIs, skip the existence
                            // check and go straight to capturing.
                            if (!Intrinsics.areEqual(file.uri().scheme, "file")) {
                                return@captureBlock
                            }
                            label = 1
                            // The existence check runs on the IO dispatcher, and state 1 resumes
                            // with its Boolean result.
                            exists = CoroutineUtils.withContext(IoDispatcher.instance, FileCheckTask(22.toByte(), null, file), this)
                            if (exists == suspended) {
                                return suspended
                            }
                        }
                        // A missing file stops the job after a toast, and nothing is captured.
                        if (!(exists as Boolean)) {
                            Toast.makeText(context, 2131886645, 0).show()
                            return unit
                        }
                    }
                    // The tab's WebView is rendered when it has one. Otherwise the tab itself is
                    // rendered, and a null result from either ends the job with a toast.
                    val webView = tab.webView()
                    val bitmap: Bitmap? = if (webView != null) {
                        ScreenshotSaver.renderWebView(webView)
                    } else {
                        ScreenshotSaver.renderTab(tab)
                    }
                    if (bitmap == null) {
                        Toast.makeText(context, 2131886698, 0).show()
                        return unit
                    }
                    label = 2
                    // Writes the bitmap on the IO dispatcher. State 2 resumes with a Boolean that
                    // says whether the save succeeded.
                    saved = CoroutineUtils.withContext(IoDispatcher.instance, SaveBitmapTask(file, saver, bitmap, null), this)
                    if (saved == suspended) {
                        return suspended
                    }
                }
                if (!(saved as Boolean)) {
                    Toast.makeText(context, 2131886698, 0).show()
                } else {
                    // Files saved outside the media store are announced to the media scanner
                    if (Intrinsics.areEqual(file.uri().scheme, "file")) {
                        MediaScannerConnection.scanFile(
                            context.applicationContext,
                            arrayOf(MiscOps.toFile(file.uri()).path),
                            arrayOf("image/png"),
                            null
                        )
                    }
                    Toast.makeText(context, 2131886687, 0).show()
                }
                return unit
            }
            3 -> {
                // DataStore: DataStoreImpl's private read machinery (storage check, readState, the
                // state cases, the cached state flow): DataStore.data runs it.
                if (label.toInt() != 0) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                CoroutineUtils.throwOnFailure(result)
                // The collector is taken out of second and second is cleared before collect. State
                // 1 then only checks for failure.
                val collector = second
                second = null
                label = 1
                if (HubLibraryCalls.collect((target as DataStore<*>).data, collector, this) == suspended) {
                    return suspended
                }
                return UnitResult.instance
            }
            // Reconciles the stored filter lists with the entries decoded from preferences: it
            // adds new lists, resets or clears errors on changed ones and removes those with no
            // entry. If anything changed, it applies the changes, optionally launches an update,
            // and runs a cleanup on the IO dispatcher. States 1, 2 and 3 resume after reading the
            // stored lists, applying the changes and finishing the cleanup.
            4 -> {
                val unit: Any = UnitResult.instance
                // entries starts as an empty list and stays empty when decoding fails. Every
                // stored list then has no matching entry and is queued for removal.
                var entries: List<*> = EmptyListRef.instance
                val sync = target as FilterListSync
                val scope = second as TaskScope
                val state = label.toInt()
                run updateBlock@{
                    var stored: Any? = null
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    CoroutineUtils.throwOnFailure(result)
                                    return unit
                                }
                                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            entries = first as List<*>
                            CoroutineUtils.throwOnFailure(result)
                            return@updateBlock
                        }
                        CoroutineUtils.throwOnFailure(result)
                        stored = result
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val flow = sync.dao.observeAll()
                        second = scope
                        label = 1
                        stored = FlowOps.firstOrNull(flow, this)
                        if (stored == suspended) {
                            return suspended
                        }
                    }
                    // A null first emission from the DAO flow is treated as no stored lists.
                    var lists = stored as List<*>?
                    if (lists == null) {
                        lists = entries
                    }
                    val json = (sync.prefs as PreferenceStore).getString("filter_list_entities")
                    val codec = JsonProvider.json()
                    var decoded: Any?
                    try {
                        // A SerializationException while decoding the JSON is caught and treated
                        // as no entries. Other exceptions propagate.
                        decoded = codec.decodeFromString(ListDeserializer(FilterListEntry.Companion.serializer(), 0.toByte()), json)
                    } catch (e: SerializationException) {
                        decoded = null
                    }
                    val decodedList = decoded as List<*>?
                    if (decodedList != null) {
                        entries = decodedList
                    }
                    val removed = ArrayList<Any?>()
                    val changed = ArrayList<Any?>()
                    // Adds new entries and resets lists whose source changed
                    for (entryItem in entries) {
                        val entry = entryItem as FilterListEntry
                        var match: Any? = null
                        for (candidate in lists) {
                            if (Intrinsics.areEqual((candidate as FilterList).key, entry.key)) {
                                match = candidate
                                break
                            }
                        }
                        // Matching is by key, and the first stored list with that key is used. The
                        // entry's comma-separated URLs become lines, so "a,b" is compared as
                        // "a\nb".
                        val existing = match as FilterList?
                        val urls = StringOps.replace(entry.urls, ",", "\n", false)
                        // An entry with no stored list becomes a new FilterList built from the
                        // entry's fields and goes into the changed list.
                        if (existing == null) {
                            val enabled = entry.enabled
                            val name = entry.name
                            val builtIn = entry.builtIn
                            changed.add(FilterList(106467, urls, name, entry.key, enabled, builtIn))
                            continue
                        }
                        // When the URL text differs, all fetched metadata is reset and the status
                        // becomes NONE, so the list looks as if it had never been fetched.
                        if (!Intrinsics.areEqual(existing.url, urls)) {
                            existing.url = urls
                            existing.etag = ""
                            existing.lastUpdated = 0L
                            existing.status = FilterListStatus.NONE
                            existing.lastModified = null
                            existing.title = null
                            existing.homepage = null
                            existing.version = null
                            existing.error = null
                            existing.expires = null
                            changed.add(existing)
                            continue
                        }
                        // A list whose URLs match is saved again only to clear a recorded error. A
                        // list with matching URLs and no error is left alone.
                        if (existing.error != null) {
                            existing.error = null
                            changed.add(existing)
                        }
                    }
                    // Removes lists that no longer have an entry
                    for (listItem in lists) {
                        val list = listItem as FilterList
                        var match: Any? = null
                        for (candidate in entries) {
                            if (Intrinsics.areEqual((candidate as FilterListEntry).key, list.key)) {
                                match = candidate
                                break
                            }
                        }
                        // A stored list is removed when no decoded entry has its key.
                        if (match as FilterListEntry? == null) {
                            removed.add(list)
                        }
                    }
                    // When nothing was added, changed or removed, the job ends here and skips both
                    // the auto-update launch and the cleanup.
                    if (removed.isEmpty() && changed.isEmpty()) {
                        return unit
                    }
                    // The changes are applied inside a child coroutineScope. entries is kept in
                    // first so state 2 can pass it to the cleanup.
                    val applyTask = FilterListApplyTask(removed, changed, sync, null, 1.toByte())
                    second = scope
                    first = entries
                    label = 2
                    if (ScopeUtils.coroutineScope(this, applyTask) == suspended) {
                        return suspended
                    }
                }
                // If auto-update is enabled, the update is launched in the caller's scope without
                // being awaited. The cleanup then runs on the IO dispatcher with the decoded
                // entries.
                if ((sync.settings as SettingsStore).autoUpdate.current() as Boolean) {
                    CoroutineUtils.launch(scope, null, 0, FilterUpdateTask(sync, null, 0.toByte()), 3)
                }
                second = null
                first = null
                label = 3
                val cleaned = CoroutineUtils.withContext(IoDispatcher.instance, FilterCleanupTask(sync, entries, null), this)
                if ((if (cleaned != suspended) unit else cleaned) != suspended) {
                    return unit
                }
                return suspended
            }
            // Sets a MediaStore item's display name and MIME type through ContentResolver.update
            // and returns true when at least one row changed. Four kinds of exception hand the
            // work to renameFallback instead, and the Boolean it returns becomes the result.
            5 -> {
                val mimeType = second as String
                val displayName = first as String
                val file = target as MediaStoreFile
                val state = label.toInt()
                var renamed = false
                run doneBlock@{
                    var fallback: Any? = null
                    if (state == 0) {
                        CoroutineUtils.throwOnFailure(result)
                        val values: ContentValues = androidx.core.content.contentValuesOf(
                            Pair("_display_name", displayName),
                            Pair("mime_type", mimeType)
                        )
                        try {
                            // An update that changes zero rows returns false without trying the
                            // fallback.
                            if (file.context.contentResolver.update(file.uri as Uri, values, null, null) > 0) {
                                renamed = true
                            }
                            return@doneBlock
                        } catch (e: SQLiteException) {
                            // Each caught exception type gets its own label, 1 to 4, but all four
                            // resume the same way and take the fallback's Boolean from result.
                            label = 1
                            fallback = file.renameFallback(mimeType, displayName, e, this)
                            if (fallback == suspended) {
                                return suspended
                            }
                        } catch (e: IllegalStateException) {
                            label = 2
                            fallback = file.renameFallback(mimeType, displayName, e, this)
                            if (fallback == suspended) {
                                return suspended
                            }
                        } catch (e: IllegalArgumentException) {
                            label = 3
                            fallback = file.renameFallback(mimeType, displayName, e, this)
                            if (fallback == suspended) {
                                return suspended
                            }
                        } catch (e: SecurityException) {
                            label = 4
                            fallback = file.renameFallback(mimeType, displayName, e, this)
                            if (fallback == suspended) {
                                return suspended
                            }
                        }
                    } else {
                        if (state != 1 && state != 2 && state != 3 && state != 4) {
                            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        fallback = result
                    }
                    renamed = fallback as Boolean
                }
                return renamed
            }
            // Starts a download. On releases before API 29 it first waits for a permission result,
            // then enqueues the request on the IO dispatcher, records the download on the item,
            // saves it, and announces it on the added-events channel. Labels 1 to 6 resume after
            // the permission wait, the denial toast, the enqueue, the save, the send and the
            // failure toast.
            6 -> {
                val unit: Any = UnitResult.instance
                val item = target as DownloadItem
                val downloads = first as Downloader
                val context: Context = downloads.context
                val scope = second as TaskScope
                val state = label.toInt()
                run suspendBlock@{
                    run notifyBlock@{
                        var downloadId: Any? = null
                        run insertBlock@{
                            run enqueueBlock@{
                                var permission: Any? = null
                                // States 2, 5 and 6 follow the last suspension on their path, so
                                // they only check for failure and finish. States 3 and 4 jump to
                                // the code after the enqueue and after the save.
                                when (state) {
                                    0 -> {
                                        CoroutineUtils.throwOnFailure(result)
                                        // From API 29 on, the permission step is skipped entirely.
                                        // Before that, one permission task is launched and another
                                        // is awaited for at most 10 seconds.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            CoroutineUtils.launch(scope, null, 0, PermissionTask(2, null, 17.toByte()), 3)
                                            val timeout = 10.toDuration(DurationUnit.SECONDS)
                                            val request = PermissionTask(2, null, 18.toByte())
                                            second = null
                                            label = 1
                                            // withTimeoutOrNull gives null if the 10 seconds pass,
                                            // and a null result is handled the same way as a
                                            // denial.
                                            permission = MiscOps.withTimeoutOrNull(timeout, request, this)
                                            if (permission == suspended) {
                                                return@suspendBlock
                                            }
                                        } else {
                                            return@enqueueBlock
                                        }
                                    }
                                    1 -> {
                                        CoroutineUtils.throwOnFailure(result)
                                        permission = result
                                    }
                                    2, 5, 6 -> {
                                        CoroutineUtils.throwOnFailure(result)
                                        return unit
                                    }
                                    3 -> {
                                        CoroutineUtils.throwOnFailure(result)
                                        downloadId = result
                                        return@insertBlock
                                    }
                                    4 -> {
                                        CoroutineUtils.throwOnFailure(result)
                                        return@notifyBlock
                                    }
                                    else -> {
                                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // A null or false permission shows a toast and ends the job
                                // without enqueuing anything.
                                val granted = permission as Boolean?
                                if (granted == null || !granted) {
                                    second = null
                                    label = 2
                                    if (ToastUtils.showToast(context, 2131886645, this) == suspended) {
                                        return@suspendBlock
                                    }
                                    return unit
                                }
                            }
                            // The request is built from the item's URL, user agent, content
                            // disposition, MIME type and referer. The file name and directory are
                            // passed separately to the enqueue task.
                            val request = DownloadRequest(item.url, item.userAgent, item.contentDisposition, item.mimeType, item.referer)
                            val fileName = item.fileName
                            val directory = item.directory
                            second = null
                            label = 3
                            downloadId = CoroutineUtils.withContext(IoDispatcher.instance, EnqueueDownloadTask(null, request, downloads, fileName, directory), this)
                            if (downloadId == suspended) {
                                return@suspendBlock
                            }
                        }
                        // A null download id means enqueueing failed, and the job ends after a
                        // toast.
                        val id = downloadId as Long?
                        if (id == null) {
                            second = null
                            label = 6
                            if (ToastUtils.showToast(context, 2131886689, this) == suspended) {
                                return@suspendBlock
                            }
                            return unit
                        }
                        val pending = DownloadSignals.pending
                        val cleared: Boolean = false
                        pending.updateState(null, cleared)
                        // The start time, state 1 and the download id are set on the item before
                        // it is saved, so the saved row and the item sent to the channel carry
                        // them.
                        item.startedAt = System.currentTimeMillis()
                        item.state = 1
                        item.downloadId = id
                        val dao = downloads.dao
                        second = null
                        label = 4
                        if (DaoOps.save(dao, item, this) == suspended) {
                            return@suspendBlock
                        }
                    }
                    val events = DownloadEvents.added
                    second = null
                    label = 5
                    if (events.send(item, this) != suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Saves the edited filter list when it differs from the copy in second, and then asks
            // the updater to update that list by id.
            7 -> {
                val editor = target as FilterListEditor
                val list = first as FilterList
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return UnitResult.instance
                        }
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // equals decides whether to save, and a null second always counts as
                    // different. When the lists are equal the save is skipped and the update still
                    // runs.
                    if (!list.equals(second as FilterList?)) {
                        val dao = editor.filterListDao()
                        label = 1
                        if (DaoOps.save(dao, list, this) == suspended) {
                            return suspended
                        }
                    }
                }
                val updater = editor.filterListUpdater()
                val id = list.id
                label = 2
                if ((updater as FilterListUpdaterImpl).update(id, this) == suspended) {
                    return suspended
                }
                return UnitResult.instance
            }
            8 -> {
                // androidx.datastore: its MulticastFileObserver watches the file's directory and signals each change itself
                // (internal; the multi-process DataStore runs it); nothing is watched here.
                return UnitResult.instance
            }
            9 -> {
                // paging: PagingDataPresenter's private page-event handling (page store, hints, load
                // states, page listeners): PagingDataPresenter.collectFrom runs it.
                if (label.toInt() != 0) {
                    CoroutineUtils.throwOnFailure(result)
                    return UnitResult.instance
                }
                CoroutineUtils.throwOnFailure(result)
                // Label 1 is set before collectFrom, so a suspended call resumes in the branch
                // above and just returns Unit.
                label = 1
                if (HubLibraryCalls.collectFrom(second as PagingPresenter, target as PagingGeneration, this) == suspended) {
                    return suspended
                }
                return UnitResult.instance
            }
            10 -> {
                // Room (PooledConnection): ending the transaction (END / ROLLBACK, nested depth) runs inside RoomDatabase.withTransaction itself.
                return UnitResult.instance
            }
            // Reads the last parent id from last_parent_id.txt in the "bookmarks" cache directory
            // and stores it on the tracker. Unreadable or missing content becomes -1.
            11 -> {
                var store = target as ItemSelectionTracker
                val state = label.toInt()
                var parentId: Long = -1L
                run resultBlock@{
                    run failBlock@{
                        var owner: ItemSelectionTracker? = null
                        run recoverBlock@{
                            var text: Any? = null
                            run parseBlock@{
                                var directory: Any? = null
                                // State 1 resumes with the directory. State 2 resumes with the
                                // file text, and there a NumberFormatException rethrown from the
                                // result also ends in -1.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state == 2) {
                                            store = second as ItemSelectionTracker
                                            owner = first as ItemSelectionTracker
                                            try {
                                                CoroutineUtils.throwOnFailure(result)
                                                text = result
                                                return@parseBlock
                                            } catch (e: NumberFormatException) {
                                                return@recoverBlock
                                            }
                                        }
                                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    CoroutineUtils.throwOnFailure(result)
                                    directory = result
                                } else {
                                    CoroutineUtils.throwOnFailure(result)
                                    val provider = store.directories
                                    label = 1
                                    directory = (provider as FileCache).getDirectory("bookmarks", this)
                                    if (directory == suspended) {
                                        return suspended
                                    }
                                }
                                // The file is read as text on the IO dispatcher, and the tracker
                                // is stored in first and second so state 2 can restore it.
                                val file = FileOps.resolve(directory as File, "last_parent_id.txt")
                                try {
                                    first = store
                                    second = store
                                    label = 2
                                    text = CoroutineUtils.withContext(IoDispatcher.instance, ReadTextTask(file, null), this)
                                } catch (e: NumberFormatException) {
                                    return@failBlock
                                }
                                if (text == suspended) {
                                    return suspended
                                }
                                owner = store
                            }
                            try {
                                // A null text becomes an empty string, which makes toLong throw.
                                // For example, "42" gives 42, while null, "" or "abc" give -1.
                                val value = text as String?
                                parentId = (value ?: "").toLong()
                                return@resultBlock
                            } catch (e: NumberFormatException) {
                            }
                        }
                        // A parse failure that came through recoverBlock takes the tracker back
                        // from owner before currentId is set to -1.
                        store = owner as ItemSelectionTracker
                    }
                    parentId = -1L
                }
                // Every path that does not throw another exception ends here. Exceptions other
                // than NumberFormatException propagate, and currentId is then left unchanged.
                store.currentId = parentId
                return UnitResult.instance
            }
            12 -> return loadFirstSetting(result)
            13 -> return loadSecondSetting(result)
            14 -> return loadThirdSetting(result)
            // paging (SingleRunner, not served here): running the action once its job is registered is the library's own.
            15 -> return UnitResult.instance
            16 -> return markSiteSettings(result)
            17 -> return loadStoredIcon(result)
            18 -> return fetchIconFromTitle(result)
            19 -> return loadIconFromUri(result)
            20 -> return saveSpeedDial(result)
            21 -> return loadExplorerIcon(result)
            22 -> return loadCachedList(result)
            23 -> return reloadCachedList(result)
            else -> {
                // Starts a WorkManager worker. For expedited work before API 31, it first runs the
                // foreground setup on the serial task executor, then calls startWork and returns
                // whatever awaiting the returned future produces.
                val worker = second as ListenableWorkerRef
                val wrapper = first as WorkerWrapper
                val spec = wrapper.workSpec
                val state = label.toInt()
                // State 1 resumes after the foreground step. State 2 resumes with the awaited
                // worker result and returns it unchanged.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return result
                        }
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val appContext: Context = worker.applicationContext
                    val updater = target as ForegroundUpdater
                    val executors = worker.taskExecutor
                    // label is set to 1 before the expedited check, so only a suspended foreground
                    // step makes the next resumption enter state 1.
                    label = 1
                    var outcome: Any? = UnitResult.instance
                    // Expedited work is moved to the foreground first on older releases
                    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                        // ExecutorDispatchers.from turns the worker's serial executor into a
                        // dispatcher, so the foreground step runs on that executor.
                        val started = CoroutineUtils.withContext(
                            ExecutorDispatchers.from(executors.executor as SerialExecutor),
                            ForegroundTask(worker, spec, updater, appContext, null, 21.toByte()),
                            this
                        )
                        if (started == suspended) {
                            outcome = started
                        }
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                WorkLogger.get().debug(WorkerWrapperOps.TAG, "Starting work for " + spec.workerClassName)
                // startWork returns a future, and awaitResult suspends until it completes. A
                // result that is already available is returned at once.
                val future = worker.startWork()
                label = 2
                val awaited = WorkerWrapperOps.awaitResult(future, worker, this)
                if (awaited != suspended) {
                    return awaited
                }
                return suspended
            }
        }
    }
}
