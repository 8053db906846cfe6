// Stands for kotlinx.coroutines.flow.Flow under the name the hubs use for a flow they collect.
package unnamed

/** A cold flow of any values: CoroutineTask kind 27 forwards it into its producer scope; SharedStateHolder shares it. */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
