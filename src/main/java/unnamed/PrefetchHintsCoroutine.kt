/*
 * Under the lock state.a, reads the load state for loadType. If it equals sj3.b, a qg0 is used.
 * Otherwise the state becomes sj3.c and a ba4 is built from that type's hints. The collector is
 * then passed to the chosen tc2 through d, unless it is an l86, whose o is thrown.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun PrefetchHintsCoroutine(
    repository: la4,
    loadType: wj3,
    value: Int,
    collector: uc2
) {
    val state = repository.h
    val tc: tc2 = state.a.withLock {
        val loadStates = state.b.k
        if (loadStates.f(loadType) == sj3.b)
            qg0(emptyArray<wm2>(), 4)
        else {
            loadStates.f(loadType)
            loadStates.u(loadType, sj3.c)
            null
        }
    } ?: run {
        val hintHandler = repository.e.p as xd0
        // Only ordinals 1 and 2 have hints; any other load type reaches Preconditions.fail.
        val hints = when (loadType.ordinal) {
            1 -> (hintHandler.p as nu0).q as bf5
            2 -> (hintHandler.q as nu0).q as bf5
            else -> {
                Preconditions.fail("invalid load type for hints")
                null
            }
        }
        // nd2 receives 0 only when value is 0 and 1 for any other value, for example 5 gives 1.
        ba4(nd2(hints, if (value == 0) 0 else 1), value)
    }

    if (collector is l86) throw collector.o
    tc.d(collector)
}
