// Named only by CallbackDispatcher.run: the completion handler of the job it launches, created as (2, the ActionDialogFragment).
// What it does with the fragment when the job ends shows in no file, so it does nothing.
package unnamed

class CompletionAction(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
    }
}
