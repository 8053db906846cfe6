// kotlin.sequences.SequenceScope's yield/yieldAll as TemplateRenderer's builder bodies call them: on a scope handed in as a
// parameter (SequenceScope restricts its suspension to its own receiver); SequenceScopeSink forwards each call to the real scope.
package unnamed

interface SequenceSink<in T> {
    suspend fun yield(value: T)

    suspend fun yieldAll(elements: Iterable<T>)

    suspend fun yieldAll(sequence: Sequence<T>)
}
