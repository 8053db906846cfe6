// The type BrowserModuleInstaller binds DebugPageHandler under (a secondary type) and ServiceFactory takes from Koin. PagedListLoader
// (loadItems/loadPage) and PageLoadContinuation (pageStore/pageLoader) read it in two other shapes, so it declares none.
package unnamed;

public interface PageSource {
}
