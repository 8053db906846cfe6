/*
 * Reads stored data through a traced ReadDataBlock, then calls transform with the enabled flag and
 * wraps the data, its hash and transform's integer result in VersionedData. State 0 starts the
 * read, state 1 resumes with the read value, and state 2 resumes with transform's result. data and
 * hash are saved in fields so they survive the second suspension. create copies the Boolean
 * argument into enabled, and invoke passes that argument in.
 */
package unnamed

class DataStoreReadCoroutine(
    @JvmField val store: StorageBackend,
    @JvmField val transform: TwoArgFunction,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    @JvmField var data: Any? = null
    @JvmField var hash: Int = 0
    @JvmField var state: Byte = 0
    @JvmField var enabled: Boolean = false

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        // The Boolean value arrives through create's untyped parameter and becomes this run's
        // enabled flag.
        val enabledState = DataStoreReadCoroutine(store, transform, completion)
        enabledState.enabled = value as Boolean
        return enabledState
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val enabled = value as Boolean
        return (create(completion as CoroutineContinuation, enabled) as DataStoreReadCoroutine).resume(UnitResult.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        var value = result
        val enabled = this.enabled
        val state = this.state
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val hash: Int
        val data: Any?
        if (state.toInt() == 2) {
            hash = this.hash
            data = this.data
            SharedUtils.throwOnFailure(value)
        } else {
            if (state.toInt() == 0) {
                SharedUtils.throwOnFailure(value)
                this.enabled = enabled
                this.state = 1
                value = TraceHelper.traceSuspend(
                    "DataStore.readDataFromFileOrDefault",
                    null,
                    ReadDataBlock(store, null, 1.toByte()),
                    this
                )
                if (value === suspended) {
                    return suspended
                }
            } else if (state.toInt() == 1) {
                SharedUtils.throwOnFailure(value)
            } else {
                ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Null data hashes to 0. Otherwise the value's own hashCode is used, which is computed
            // before transform runs.
            hash = value?.hashCode() ?: 0
            this.data = value
            this.enabled = enabled
            this.hash = hash
            this.state = 2
            val next = transform.invoke(enabled, this)
            if (next === suspended) {
                return suspended
            }
            data = value
            value = next
        }
        // A non-Number result from transform fails this cast with ClassCastException.
        val version = (value as Number).toInt()
        return VersionedData(hash, version, data)
    }
}
