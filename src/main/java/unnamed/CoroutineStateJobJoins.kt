// Stands for androidx.compose.runtime.Recomposer and kotlinx.coroutines.Job under the names CoroutineStateJob.variantFive
// uses (the Glance widget session's recomposition; AppWidgetCoroutine's same constructor names them RecomposeLoop/JobHandle).
package unnamed

typealias WidgetRecomposer = RecomposeLoop

typealias RecompositionJob = JobHandle

/** Recomposer.runRecomposeAndApplyChanges, the public call that runs the recomposition loop. */
suspend fun WidgetRecomposer.recompose() = runRecomposeAndApplyChanges()
