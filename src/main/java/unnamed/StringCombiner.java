/*
 * Combines two strings into one string result.
 */
package unnamed;

public interface StringCombiner {
    String combine(String first, String second);

}
