// Holder of CrashlyticsLogger.newMatcher's matcher for an empty pattern: the wildcard matcher of "" with no anchors,
// which every input contains. Other files name other constants here (ActionDispatcher3's DEFAULT_CONFIGS, the type of
// FilterListFragment.COMPANION in TextChangeListener2): not written here.
package unnamed;

public interface ArgKey {
    RequestMatcher EMPTY_MATCHER = new WildcardMatcher("", false, false, false, false);
}
