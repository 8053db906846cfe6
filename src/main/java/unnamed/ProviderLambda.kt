// Named only by LazyProvider2's static block (kind 10), the initializer of its synchronized lazy instance: the provider
// it is handed (no other kind is created by any file).
package unnamed

class ProviderLambda(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = target
}
