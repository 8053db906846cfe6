package unnamed

import androidx.activity.OnBackPressedCallback
import jp.prideto.berrybrowser.adblock_settings.ui.activity.RequestLogActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get

/** adblock_settings RequestLogActivity's back-press callback (kind 6): the task goes to the back, as its adblock_ui twin's (LambdaDispatcher 9). */
class s1(private val activity: RequestLogActivity, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.moveTaskToBack(true)
    }
}

/**
 * adblock_settings RequestLogActivity's start coroutine, as its adblock_ui twin's (CoroutineTask4 27): collects the
 * Koin LogRepository's entries; each value finishes the screen (CollectorFunction 19 for the twin).
 */
class s93(private val activity: RequestLogActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.get<LogRepository>() as LogStoreImpl).entries.collect { activity.finish() }
    }
}
