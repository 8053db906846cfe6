/*
 * Declares an abstract subtype of AppLabelUtils that adds no members of its own.
 */
package unnamed;

public abstract class BaseDelegate extends AppLabelUtils {
}
