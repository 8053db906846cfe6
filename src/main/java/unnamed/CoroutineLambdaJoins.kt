// Stands for kotlinx.coroutines.CompletableJob: CoroutineLambda kind 4 completes it (complete()) once the search dialog's state matches.
package unnamed

typealias RawResponse = kotlinx.coroutines.CompletableJob
