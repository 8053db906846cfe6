// UrlNavigator's name for the enabled-entry filter (EntryMappers.MAPPER).
package unnamed;

public final class EnabledRuleFilter {
    public static final EntryMappers INSTANCE = EntryMappers.MAPPER;

    private EnabledRuleFilter() {
    }
}
