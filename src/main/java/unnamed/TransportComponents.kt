// Named only by SharedStateHolder.get()'s transport kinds (4, 9 and the default uploader kind: Google's datatransport
// runtime under made-up names, which no file creates and no served package holds); members from those calls: each
// component type is only what a supplier hands back, each product keeps what it is built from.
package unnamed

import java.util.concurrent.Executor

interface BackendLookup

interface ProvidedDependency {
    fun get(): Any?
}

interface WorkSchedulerComponent

interface SynchronizationGuard

interface EventStoreComponent

interface ClientMetrics

interface SchedulerSettings

interface GuardComponent

interface ContextValue

interface BackendComponent

interface ClockComponent

interface MetricsStore

class EventScheduler(
    @JvmField val executor: Executor,
    @JvmField val backends: BackendLookup,
    @JvmField val dependency: ProvidedDependency,
    @JvmField val workScheduler: WorkSchedulerComponent,
    @JvmField val guard: SynchronizationGuard
)

class WorkStartup(
    @JvmField val clock: TimeProvider,
    @JvmField val eventStore: EventStoreComponent,
    @JvmField val metrics: ClientMetrics,
    @JvmField val settings: SchedulerSettings,
    @JvmField val guard: GuardComponent
)

class UploaderComponent(
    @JvmField val context: ContextValue,
    @JvmField val eventStore: EventStoreComponent,
    @JvmField val backend: BackendComponent,
    @JvmField val clock: ClockComponent,
    @JvmField val metricsStore: MetricsStore
)
