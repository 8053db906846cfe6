// Joins BackgroundBlock (CoroutineLambda's name) to ToolbarSetupContinuation: the same blocks in (kind, completion, target)
// order; kind 11 decodes an icon's stored bytes (ToolbarSetupContinuation case 11), run through rw0.F on the IO dispatcher.
package unnamed

import kotlin.coroutines.Continuation

@Suppress("FunctionName")
fun BackgroundBlock(kind: Byte, completion: Continuation<Any?>?, target: Any?): ToolbarSetupContinuation =
    ToolbarSetupContinuation(target, completion, kind.toInt())
