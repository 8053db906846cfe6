/*
 * Lazily yields, for each packed id in the batch, the matching entry from the owner's groups:
 * context holders for kind 0, filter rules for kind 1, and dispatch lambdas otherwise.
 */
package unnamed

class ItemDispatchCoroutine(
    private val kind: Int,
    private val batch: LongList,
    private val owner: UserAgentRules) {
    // Each packed id keeps the group index in its high 32 bits and the item index in its low 32 bits.
    suspend operator fun SequenceScope<Any?>.invoke() {
        val ids = batch.content
        val count = batch.size
        for (i in 0 until count) {
            val l = ids[i]
            when (kind) {
                0 -> {
                    // For example, id 0x0000000200000005 reads group 2, item 5, because toInt
                    // keeps only the low 32 bits.
                    val provider = owner.groups[(l shr 32).toInt()] as ItemGroup
                    val holder = provider.contextHolders.get(l.toInt()) as ContextHolder
                    yield(holder)
                }
                1 -> {
                    val provider = owner.groups[(l shr 32).toInt()] as ItemGroup
                    val rule = provider.filterRules.get(l.toInt()) as FilterRule
                    // Filter rules get the full packed id written back before they are yielded.
                    rule.id = l
                    yield(rule)
                }
                else -> {
                    val provider = owner.groups[(l shr 32).toInt()] as ItemGroup
                    val lambda = provider.dispatchLambdas.get(l.toInt()) as DispatchLambda
                    yield(lambda)
                }
            }
        }
    }
}
