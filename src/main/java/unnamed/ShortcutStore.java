// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 13; DispatchFunction; ServiceDefinitionBlock kind 9): BerryApplication's core component, which reads these fields after startKoin.
package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * The start path's core component: built with no arguments by its definitions, it takes the
 * application-wide services BerryApplication.onCreate uses from the started Koin graph.
 */
public class ShortcutStore {
    public final Object eventBus = KoinJavaComponent.get(EventBus.class);
    public final Object errorReporter = KoinJavaComponent.get(ErrorReporter.class);
    public final Object diagnostics = KoinJavaComponent.get(DiagnosticsCollector.class);
    public final Object components = KoinJavaComponent.get(AppComponents.class);
    public final Object tempFiles = KoinJavaComponent.get(TempFilesHolder.class);
}
