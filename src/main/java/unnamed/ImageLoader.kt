package unnamed

import org.koin.java.KoinJavaComponent

/**
 * The once-per-process start-up and migration state that ThemedActivity.onCreate reads (a Koin singleton:
 * DispatchFunction binds it, ServiceDefinitionBlock kind 6 builds it): [migration] is the app scope its
 * migration tasks are launched in, [loaded] is set once that work has started, [dependencies] is what the
 * blocking migration step takes. No file creates a ResolvedDependencies, so it stays null until one does.
 */
class ImageLoader {
    @JvmField val migration: AppScope = KoinJavaComponent.get(AppScope::class.java)
    @JvmField var loaded: Boolean = false
    @JvmField var dependencies: ResolvedDependencies? = null
}
