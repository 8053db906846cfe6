package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val variant: Byte,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                // the replaced entry's job is cancelled and the new entry is kept
                val previous = first as TaskEntry
                val current = second as TaskEntry
                (previous.task.job as Job).cancel()
                current
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = first as FlowCollector<Indicator>
                val indicators = second as Array<Indicator>
                // emit the first indicator that differs from the default one
                collector.emit(indicators.firstOrNull { it != DefaultIndicator } ?: DefaultIndicator)
                Unit
            }
        }
    }
}
