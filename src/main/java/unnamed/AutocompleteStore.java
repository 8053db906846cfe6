// The autocomplete sources' store as ServiceDefinitions2 binds it in Koin (kinds 4-6 read it, kind 10 builds it).
// ReadOnlyItemList is the store and implements this type; no caller calls a member through it.
package unnamed;

public interface AutocompleteStore {
}
