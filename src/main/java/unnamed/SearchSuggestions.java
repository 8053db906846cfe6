package unnamed;

// FactoryDefinitionF kind 23's bean, which ModuleLoader binds as UrlHistory: it keeps what kind 23 passes; no file shows more of it.
public class SearchSuggestions extends UrlHistory {
    public final EventSink events;
    public final QueryMatcher matcher;
    public final UserAgentSource userAgents;
    public final ReadOnlyItemList items;

    public SearchSuggestions(EventSink events, QueryMatcher matcher, UserAgentSource userAgents, ReadOnlyItemList items) {
        this.events = events;
        this.matcher = matcher;
        this.userAgents = userAgents;
        this.items = items;
    }
}
