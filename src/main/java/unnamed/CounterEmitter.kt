package unnamed

class CounterEmitter(private val owner: BrowserTab) {
    suspend fun emit() {
        // Emits the counter's value as read at call time.
        CounterEvents.updates.emit(owner.counter.value)
    }
}
