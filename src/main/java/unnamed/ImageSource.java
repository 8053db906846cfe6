// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 4); ImageDrawableTarget, SuccessResult4, BackgroundModifier2, ImageFetchResult only name it as a type, so no file shows more of it.
package unnamed;

public interface ImageSource {
}
