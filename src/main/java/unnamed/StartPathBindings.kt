// Koin bindings that written classes need on the Java start path, loaded through the new module
// holders that BerryApplication's startKoin lists (DispatchLambda kind 4).
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * ObserverModule: the WebView loading state that WebViewStartupGate is built with (DefinitionBlock
 * kind 20 asks for a StartupState; its values are process-wide, so one instance serves).
 */
val observerBindings: Module = module {
    single { StartupState() }
}
