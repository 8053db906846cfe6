// Named by the Java start path's Koin modules (ServiceDefinitions kind 12); members from that definition.
package unnamed;


/**
 * The search-engine bean BrowserSettingsFragment's SearchFragment injects as SearchDelegateFactory and casts here for
 * its source: the app's search engine list. Its DatabaseHelper (ServiceDefinitions kind 10, built from the context and
 * the file directory provider) is that list under another name (SearchEngineList(context, store)): ServiceDefinitions
 * and the Koin modules hand it the SearchEngineList single.
 */
public class ReadingMapper implements SearchDelegateFactory {
    public final SearchEngineList helper;
    public final SearchEngineList source;

    public ReadingMapper(SearchEngineList helper) {
        this.helper = helper;
        this.source = helper;
    }
}
