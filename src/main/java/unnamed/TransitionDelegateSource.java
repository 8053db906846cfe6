// Named only by the Koin bean TransitionDelegateHolder2's implements clause (AppModuleDefinitions); no file calls anything through it.
package unnamed;

public interface TransitionDelegateSource {
}
