/*
 * Abstract subclass of CommonUtils that declares no members of its own.
 */
package unnamed;

public abstract class BaseTask extends CommonUtils {
}
