/*
 * Turns on non-fatal reporting, builds an ErrorReporter with a sink that records each message and
 * an AdBlockEngine as its internal log, and calls apply to plant its Timber tree. Tests then log
 * through Timber and feed DiskReadViolation objects, built with chosen stack frames, to
 * handleViolation and logViolation. Teardown uproots all trees and turns reporting off, so the
 * process-wide Timber forest and the preference do not carry into other tests.
 */
package jp.prideto.berrybrowser.startup

import android.os.strictmode.DiskReadViolation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.AdBlockEngine
import unnamed.AppContainer
import unnamed.AppPreferences2
import unnamed.ContextHolder
import unnamed.ErrorReporter
import unnamed.LogSink

/** ErrorReporter at start-up: the reporting tree and the StrictMode violation reports. */
@RunWith(RobolectricTestRunner::class)
class ErrorReporterTest {
    /**
     * Messages in arrival order; a null message is recorded as an empty string.
     */
    private val reports = mutableListOf<String>()
    private val internalLog = AdBlockEngine()
    private lateinit var reporter: ErrorReporter

    @Before
    fun setUp() {
        val prefs = AppContainer.INSTANCE.appPreferences2
        // Reporting must be on before the first test logs, or its warning would not reach the
        // sink.
        prefs.reportNonFatalException.setValue(prefs, AppPreferences2.PROPERTIES[48], true)
        val sink = object : LogSink {
            override fun report(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
                reports.add(message.orEmpty())
            }
        }
        reporter = ErrorReporter(ContextHolder(RuntimeEnvironment.getApplication()), sink, internalLog)
        reporter.apply()
    }

    @After
    fun tearDown() {
        Timber.uprootAll()
        val prefs = AppContainer.INSTANCE.appPreferences2
        prefs.reportNonFatalException.setValue(prefs, AppPreferences2.PROPERTIES[48], false)
        stopKoin()
    }

    private fun diskRead(vararg classNames: String): DiskReadViolation {
        val constructor = DiskReadViolation::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        val violation = constructor.newInstance()
        violation.stackTrace = classNames.map { StackTraceElement(it, "run", null, 1) }.toTypedArray()
        return violation
    }

    @Test
    fun warningsReachTheSinkOnlyWhileReportingIsOn() {
        // Info is not expected to reach the sink; only "warned" should.
        Timber.i("info")
        Timber.w("warned")
        val prefs = AppContainer.INSTANCE.appPreferences2
        prefs.reportNonFatalException.setValue(prefs, AppPreferences2.PROPERTIES[48], false)
        // Even an error is dropped once reporting is off, so the preference is read on each log
        // call.
        Timber.e("not reported")
        assertEquals(listOf("warned"), reports)
    }

    @Test
    fun diskViolationIsReportedOnceAndOnlyFromAppCode() {
        // Only platform frames: nothing is reported.
        reporter.handleViolation(diskRead("android.os.Handler"))
        assertTrue(reports.isEmpty())

        val fromApp = diskRead("android.os.Handler", "jp.prideto.berrybrowser.BrowserActivity")
        reporter.handleViolation(fromApp)
        // The same violation a second time is dropped, so two calls give one report.
        reporter.handleViolation(fromApp)
        assertEquals(1, reports.size)
    }

    @Test
    fun violationLogGoesToTheInternalLog() {
        reporter.logViolation(diskRead("jp.prideto.berrybrowser.BrowserActivity"))
        // single() fails unless exactly one entry was logged.
        val text = internalLog.entries.single().message
        // The text must carry the violation's class name and the app frame written as
        // class.method.
        assertTrue(text, text.contains("DiskReadViolation") && text.contains("jp.prideto.berrybrowser.BrowserActivity.run"))
    }
}
