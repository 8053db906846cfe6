// SuspendActionTask kinds 21, 24 and 27 name CoroutineTask's action holders (kinds 6, 7 and 10) so.
package unnamed

/** The left and right flick actions (SuspendActionTask kind 21). */
typealias FlickGestureHandler = FlickActionHolder

/** The long-press actions (SuspendActionTask kind 24). */
typealias LongPressHandler = LongTapActionHolder

/** The custom bar's visible actions (SuspendActionTask kind 27). */
typealias CustomBarModel = CustomBarHolder

/**
 * The action store the holder loads from, under the names the hubs read (imported as actionSource /
 * actionRepository only in SuspendActionTask and SuspendLambdaSwitch, so no other file resolves to them).
 */
val FlickActionHolder.flickActionSource: Any? get() = actionStore

val LongTapActionHolder.longTapActionSource: Any? get() = actionStore

val CustomBarHolder.customBarActionSource: Any? get() = actionStore

/** The hardware keys' actions (SuspendLambdaSwitch kind 26). */
typealias HardwareButtonSettings = HardwareKeyActionHolder

val HardwareKeyActionHolder.hardwareKeyActionRepository: Any? get() = actionStore
