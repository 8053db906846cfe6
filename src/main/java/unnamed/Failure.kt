// Stands for Kotlin's outlined NoWhenBranchMatchedException throw under the name ProviderFactory3 and Tag call; forwards to Failures.
package unnamed

object Failure {
    @JvmStatic fun unreachable(): Nothing = Failures.noWhenBranchMatched()

    @JvmStatic fun throwNoWhenBranch(): Nothing = Failures.noWhenBranchMatched()
}
