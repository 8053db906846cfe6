package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ActionCoroutine kind 3's block, run on the IO dispatcher when StrokeEditActivity saves an edited
 * gesture: (stroke store, entry id, output template id, the drawn points, the compiled lambda's
 * continuation slot). The points go to the store's stroke file for that entry and template
 * (StrokeFileWriter, settings/strokes/<entry>_<template>.pts), which StrokeLoader reads back.
 */
class EditBlock(
    private val store: StrokeStore,
    private val entryId: Int,
    private val templateId: Int,
    private val strokes: Any?,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { StrokeFileWriter(store, entryId, templateId, strokes as GestureTemplate2).write() }
            .startCoroutineUninterceptedOrReturn(completion)
}
