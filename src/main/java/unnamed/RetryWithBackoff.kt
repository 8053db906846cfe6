/*
 * Turns one RecordFetcher.fetch call into a ValuePair whose second value is true. On success the
 * pair carries the RecordResult; on failure it carries an ErrorResult holding the thrown error and
 * an int produced by the DelayedIntFallback block. invokeSuspend is a state machine on label: 0
 * starts the fetch, 1 resumes after a suspended fetch, and 2 resumes after a suspended fallback
 * and reads the saved failure. invoke builds a fresh instance per call, so label and failure start
 * clean.
 */
package unnamed

import kotlin.coroutines.Continuation

class RetryWithBackoff(
    val fetcher: RecordFetcher,
    val fallback: DelayedIntFallback,
    val flag: Boolean,
    completion: Continuation?
) : SuspendLambda(1, completion), Function1 {
    /**
     * Holds the fetch error across a suspension of the fallback block, so state 2 can still build
     * the ErrorResult.
     */
    var failure: Throwable? = null
    var label: Byte = 0

    override fun invoke(p1: Any?): Any? {
        return RetryWithBackoff(fetcher, fallback, flag, p1 as Continuation?).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val state = this.label.toInt()
        val fallback = this.fallback
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var thrown: Throwable? = null
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    val throwable = this.failure
                    AppUtils.throwOnFailure(outcome)
                    return finish(throwable, outcome)
                }
                ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                AppUtils.throwOnFailure(outcome)
            } catch (t: Throwable) {
                thrown = t
            }
        } else {
            AppUtils.throwOnFailure(outcome)
            try {
                val fetcher = this.fetcher
                this.label = 1.toByte()
                outcome = fetcher.fetch(true, fallback, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            } catch (t: Throwable) {
                thrown = t
            }
        }
        var record: RecordResult? = null
        if (thrown == null) {
            try {
                // A value that is not a RecordResult makes this cast throw, and that error also
                // goes to the fallback.
                record = outcome as RecordResult?
            } catch (t: Throwable) {
                thrown = t
            }
        }
        if (thrown == null) {
            return ValuePair(record, true)
        }
        // The fetch failed: the fallback block supplies the number kept with the error.
        val b: Boolean = this.flag
        this.failure = thrown
        this.label = 2.toByte()
        // The fallback is rebuilt through n with flag as its value and this as completion, so if
        // it suspends, its result resumes this machine at state 2.
        val fallbackResult = (fallback.n(this, b) as DelayedIntFallback).invokeSuspend(Unit.INSTANCE)
        if (fallbackResult === coroutineSuspended) {
            return coroutineSuspended
        }
        return finish(thrown, fallbackResult)
    }

    private fun finish(throwable: Throwable?, result: Any?): Any {
        // The fallback must yield a Number; for example 3.7 becomes 3 through toInt.
        val intValue = (result as Number).toInt()
        return ValuePair(ErrorResult(intValue, throwable), true)
    }

    override fun n(completion: Continuation?, value: Any?): Continuation {
        return RetryWithBackoff(fetcher, fallback, flag, completion)
    }
}
