/*
 * Immutable pair of two strings, built from a name and image URL.
 */
package unnamed;

public final class StringPair {

    public final String first, second;

    public StringPair(String name, String imageUrl) {
        this.first = name;
        this.second = imageUrl;
    }
}
