/*
 * Runs one of two jobs, chosen by the constructor used. The first stores the pattern strings of a
 * collected list of BlockPattern in adBlock with a timestamp. Then, while holding lock, it sets
 * the collected flag and fires signal when pendingNotify is set. The second reacts to a
 * StatusEvent: ordinal 0 cancels scope, and ordinal 4 re-runs the availability check unless this
 * version was already handled while available. Any other ordinal is ignored.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Records collected ad block patterns, or re-checks availability when a status event arrives,
 * depending on the constructor used.
 */
class BlockPatternSync {
    /**
     * Set to 0 by the first constructor and 1 by the second. Each constructor fills only its own
     * group of lateinit fields, so reading the other group throws
     * UninitializedPropertyAccessException.
     */
    private val kind: Int
    private lateinit var adBlock: AdBlockState
    private lateinit var lock: PatternLock
    private lateinit var collected: BooleanHolder
    private lateinit var pendingNotify: BooleanHolder
    private lateinit var signal: SignalImpl
    private lateinit var checker: AvailabilityChecker
    private lateinit var version: VersionInfo
    private lateinit var lastVersion: NumberHolder
    private lateinit var available: ObservableValue
    private lateinit var context: Context
    private lateinit var request: Request
    private lateinit var callback: ResultCallback
    private lateinit var result: ResultHolder
    private lateinit var scope: CoroutineScope

    constructor(
        adBlock: AdBlockState,
        lock: PatternLock,
        collected: BooleanHolder,
        pendingNotify: BooleanHolder,
        signal: SignalImpl,
    ) {
        kind = 0
        this.adBlock = adBlock
        this.lock = lock
        this.collected = collected
        this.pendingNotify = pendingNotify
        this.signal = signal
    }

    constructor(
        checker: AvailabilityChecker,
        version: VersionInfo,
        lastVersion: NumberHolder,
        available: ObservableValue,
        context: Context,
        request: Request,
        callback: ResultCallback,
        result: ResultHolder,
        scope: CoroutineScope,
    ) {
        kind = 1
        this.checker = checker
        this.version = version
        this.lastVersion = lastVersion
        this.available = available
        this.context = context
        this.request = request
        this.callback = callback
        this.result = result
        this.scope = scope
    }

    /**
     * For kind 0, input must be a List of BlockPattern, and for kind 1 a StatusEvent. Any other
     * type fails with ClassCastException.
     */
    suspend operator fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val patterns = input as List<*>
                // Sized to the input, so three BlockPattern items give a list of their three
                // pattern strings in the same order.
                val list = ArrayList<Any?>(patterns.size)
                for (i in 0 until patterns.size) {
                    list.add((patterns[i] as BlockPattern).pattern)
                }
                adBlock.patterns = list
                adBlock.collectedAt = System.currentTimeMillis()
                if (AppConfig.instance.logging().isEnabled()) {
                    DebugLog.log(adBlock.tag, "[ad] Block patterns collected: " + patterns.size)
                }
                // The collected write and the pendingNotify read share one locked section. Unlock
                // sits in finally, so the lock is released even if emit throws.
                lock.lock()
                try {
                    collected.value = true
                    if (pendingNotify.value) {
                        signal.emit(Unit)
                    }
                } finally {
                    lock.unlock(null)
                }
            }
            else -> {
                val event = input as StatusEvent
                // Ordinal 0 cancels scope and returns, ordinal 4 falls through to the check below,
                // and every other ordinal returns with no effect.
                when (event.ordinal) {
                    0 -> {
                        scope.cancel(null)
                        return
                    }
                    4 -> {}
                    else -> return
                }
                // Skip the check when this version was already handled and is available.
                if (version.version <= lastVersion.value && available.value as Boolean) {
                    lastVersion.value = version.version
                    return
                }
                val supported = checker.check(context, request.copy() as RequestSnapshot)
                // Emits and delivers only on a false-to-true change, so an already available state
                // is not delivered again. lastVersion is updated whether or not the check
                // succeeded.
                if (!(available.value as Boolean) && supported) {
                    available.emit(true)
                    callback.deliver(result.result)
                }
                lastVersion.value = version.version
            }
        }
    }
}
