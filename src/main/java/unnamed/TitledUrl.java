/*
 * A suggestion item that also exposes a title and a URL.
 */
package unnamed;

public interface TitledUrl extends SuggestionItem {
    String getTitle();

    String getUrl();
}
