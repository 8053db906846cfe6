// The type BrowserModuleInstaller binds MimeLookup2 under (a secondary type) and DownloadTaskRegistry / FileActionHandler take from Koin; no file calls a member through it, so it declares none.
package unnamed;

public interface MimeLookup {
}
