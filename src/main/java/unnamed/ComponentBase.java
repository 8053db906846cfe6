/*
 * Abstract base that adds no members of its own to CommonUtils.
 */
package unnamed;

public abstract class ComponentBase
        extends CommonUtils {
}
