/*
 * Checks that an app start with a backup destination set schedules the unique auto_backup work,
 * and that running it zips app files and shared preferences into that destination. The test
 * installs WorkManager's test instance and writes a file and a preference. It points the
 * destination at a content URI backed by a cache file and marks a previous version as stored. It
 * then rebuilds the application, lets the period pass, and waits for the last-success time before
 * reading the zip's entry names.
 */
package jp.prideto.berrybrowser.settings

import android.content.Context
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.util.zip.ZipFile
import jp.prideto.berrybrowser.BerryBrowserApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.AppContainer
import unnamed.AppPrefs

/** The auto backup: with a destination chosen, the app's start schedules the daily "auto_backup" work, whose run (AutoBackupWorker) zips files and preferences into it. */
@RunWith(RobolectricTestRunner::class)
class AutoBackupTest {
    @After
    fun tearDown() = WorkManagerTestInitHelper.closeWorkDatabase()

    @Test
    fun theStartSchedulesTheDailyBackupThatZipsFilesAndPreferences() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager's test instance in place of the start's: its driver lets the daily work's period pass
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Expected in the archive as settings/rules.txt.
        File(context.filesDir, "settings").apply { mkdirs() }.resolve("rules.txt").writeText("a")
        // Written to the main preferences so the archive must hold shared_prefs/main.xml.
        context.getSharedPreferences("main", 0).edit().putString("k", "v").commit()
        val target = File(context.cacheDir, "backup.zip")
        val destination = Uri.parse("content://documents/backup.zip")
        // Writes to the content URI go to the target file, which the test reads back at the end.
        shadowOf(context.contentResolver).registerOutputStream(destination, target.outputStream())
        val prefs = AppContainer.instance.appPrefs
        // The destination is stored through its delegate, so the start finds one set.
        prefs.backupDestinationDelegate.setValue(prefs, AppPrefs.PROPERTIES[33], destination.toString())
        // A stored version code keeps the start from taking the first-run path.
        AppContainer.instance.versionStore.lastVersionCode = 1L
        // the app starts again (a stored version: not the first run)
        stopKoin()
        BerryBrowserApplication().apply {
            // attachBaseContext is protected, so it is called by reflection with the application's
            // base context before onCreate.
            ReflectionHelpers.callInstanceMethod<Unit>(this, "attachBaseContext", ClassParameter.from(Context::class.java, context.baseContext))
            onCreate()
        }

        val workManager = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 20_000
        // Scheduling may finish after onCreate returns, so the test polls until the work exists or
        // 20 s pass.
        while (workManager.getWorkInfosForUniqueWork("auto_backup").get().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single fails unless exactly one unique work item exists.
        val work = workManager.getWorkInfosForUniqueWork("auto_backup").get().single()
        // Marks the period as met so the enqueued work runs without waiting a day.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(work.id)
        // the worker runs on its own dispatcher
        while (prefs.autoBackupLastSucceed.getValue(prefs, AppPrefs.PROPERTIES[31]) as Long == 0L && System.currentTimeMillis() < deadline + 20_000) Thread.sleep(20)

        // Reads the entry names once the last-success time has been set.
        val names = ZipFile(target).use { zip -> zip.entries().toList().map { it.name } }
        // The message lists every entry name, so a failure shows what was zipped.
        assertTrue(names.toString(), "settings/rules.txt" in names && "shared_prefs/main.xml" in names)
        // A time above zero shows the run recorded its success.
        assertTrue(prefs.autoBackupLastSucceed.getValue(prefs, AppPrefs.PROPERTIES[31]) as Long > 0L)
    }
}
