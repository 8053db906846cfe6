/*
 * Builds path strings from a list of parts and yields them into a sequence. ListPathCoroutine
 * captures the parts and kind, and each call starts emitListPaths on the sequence scope it is
 * given.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun PageSequence<Any>.emitListPaths(kind: Byte, arrayList: List<String>) {
    if (kind.toInt() == 0) {
        // Kind 0 yields dot-joined suffixes and leaves out the last single part: ["a","b","c"]
        // yields "a.b.c" and then "b.c". An empty or one-part list yields nothing.
        for (i in 0..<arrayList.size - 1) {
            emit(arrayList.drop(i).joinToString("."))
        }
    }
    else {
        var i = 0
        val size = arrayList.size
        if (0 > size) return
        while (true) {
            // Other kinds yield slash-rooted prefixes from empty to full: ["a","b"] yields "/",
            // then "/a", then "/a/b".
            emit("/" + arrayList.take(i).joinToString("/"))
            if (i == size) return
            i++
        }
    }
}

/**
 * BrowserDataCoroutine's form (path parts, the compiled lambda's continuation slot, kind), wrapped
 * in a sequence: the builder runs emitListPaths on its scope.
 */
class ListPathCoroutine(private val parts: List<String>, private val kind: Byte) :
    (SequenceScope<Any>, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * The completion argument is accepted but never stored.
     */
    constructor(parts: List<String>, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(parts, kind)

    private val block: suspend SequenceScope<Any>.() -> Unit = { emitListPaths(kind, parts) }

    override fun invoke(scope: SequenceScope<Any>, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
