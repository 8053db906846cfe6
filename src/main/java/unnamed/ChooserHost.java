// The host of the page's file chooser that FileChooserResultHandler is built with; FileChooserHandler, the type
// AppModuleDefinitions hands in, is one. No file calls a member on it.
package unnamed;

public interface ChooserHost {
}
