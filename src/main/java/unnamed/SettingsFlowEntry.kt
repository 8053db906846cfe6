package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A settings section whose changes BrowserCoroutine2's bodies 13-20 and 24 collect (BrowserSettings' and TabSettings'
 * statics, SearchEngineManagerImpl.engineEntry). No file emits into it yet.
 */
class SettingsFlowEntry {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}
