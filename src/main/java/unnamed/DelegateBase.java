/*
 * Abstract subclass of AppLabelUtils that declares no members of its own.
 */
package unnamed;

public abstract class DelegateBase extends AppLabelUtils {
}
