/*
 * Shared empty constants: a zero-length object array and a MethodList built with zero.
 */
package unnamed;

public abstract class EmptyValues {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final MethodList EMPTY_SENTINEL = new MethodList(0);
}
