// The type BrowserModuleInstaller binds EntryStore under (a secondary type); SourceWrapper implements it and EntryIterator, ComponentEntry and
// TaggedPair hold it. The one member a caller uses (DisplayHelper's entries()) belongs to another shape under this name, so it declares none.
package unnamed;

public interface EntrySource {
}
