package jp.prideto.berrybrowser.startup

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WarmupTimings

/** The manifest's WarmupProvider starts the start-up warm-ups; each records its timing. */
@RunWith(RobolectricTestRunner::class)
class WarmupProviderTest {
    @Test
    fun processStartRecordsEachWarmup() {
        // the start created the manifest's providers (Firebase's first: its initOrder is higher)
        val expected = setOf("shared_prefs", "internal_storage", "firebase")
        val deadline = System.currentTimeMillis() + 20_000
        while (!WarmupTimings.timings.map { it.label }.containsAll(expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val labels = WarmupTimings.timings.map { it.label }
        assertTrue(labels.toString(), labels.containsAll(expected))
    }
}
