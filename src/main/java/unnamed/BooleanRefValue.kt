package unnamed

import kotlin.jvm.internal.Ref

/**
 * A captured boolean's element under the name the ad-block load steps read: BrowserViewModel hands
 * its two Ref.BooleanRef flags to the stream coroutines, and BlockPatternCollector sets and reads them.
 */
var Ref.BooleanRef.value: Boolean
    get() = element
    set(flag) {
        element = flag
    }
