// Joins ImageFile (CoroutineLambda kind 3's name) to CoroutineTask4, same (kind, completion, target) order: kind 25 turns
// the favicon bitmap into its data:image/png URL, or null without a bitmap.
package unnamed

import kotlin.coroutines.Continuation

@Suppress("FunctionName")
fun ImageFile(kind: Byte, completion: Continuation<Any?>?, target: Any?): CoroutineTask4 =
    CoroutineTask4(kind, completion, target)
