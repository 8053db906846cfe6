/*
 * A single SharedStateHolder, built once at class load with ElementTag.EMPTY in all five of its
 * positions.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final SharedStateHolder styles;

    static {
        ElementTag elementTag = ElementTag.EMPTY;
        styles = new SharedStateHolder(elementTag, elementTag, elementTag, elementTag, elementTag);
    }
}
