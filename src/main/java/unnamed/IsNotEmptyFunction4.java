/*
 * A function reference to isNotEmpty with arity 1, shared through IS_NOT_EMPTY; k casts its
 * argument to String and returns true when the length is above zero.
 */
package unnamed;

public final class IsNotEmptyFunction4 extends FunctionReferenceBase implements rk2 {
   public static final IsNotEmptyFunction4 IS_NOT_EMPTY = new IsNotEmptyFunction4(1, StringExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

   public IsNotEmptyFunction4(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object k(Object value) {
      return ((String)value).length() > 0;
   }
}
