/*
 * Final subclass of CoroutineUtils that adds no members of its own.
 */
package unnamed;

public final class ItemActionBase extends CoroutineUtils {
}
