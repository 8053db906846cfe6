/*
 * Keeps one Log2, made by Log2.create when the class first loads.
 */
package unnamed;

public final class DefaultHolder {
	public static final Log2 instance = Log2.create();
}
