package unnamed

// Stands for kotlin.sequences.SequenceScope: the receiver of the sequence builders that yield paths and values.
typealias PageSequence<T> = SequenceScope<T>

/** Yields [value] to the sequence being built. */
suspend fun <T> PageSequence<T>.emit(value: T) = yield(value)
