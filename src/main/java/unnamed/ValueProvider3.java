// FactoryDefinitionF kind 5's bean: the Java start path's Koin module (ModuleLoader) binds it as ViewHolderBase with the
// secondary type ViewHolderFactory; no file shows more of it. ValueProvider is the getValue interface.
package unnamed;

public final class ValueProvider3 extends ViewHolderBase implements ViewHolderFactory {
}
