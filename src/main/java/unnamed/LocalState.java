/*
 * Declares five static Orientation constants, each created from a name string and the byte 1.
 */
package unnamed;

public abstract class LocalState {
   public static final Orientation STATE_REG = new Orientation("STATE_REG", (byte)1);
   public static final Orientation STATE_COMPLETED = new Orientation("STATE_COMPLETED", (byte)1);
   public static final Orientation STATE_CANCELLED = new Orientation("STATE_CANCELLED", (byte)1);
   public static final Orientation NO_RESULT = new Orientation("NO_RESULT", (byte)1);
   /**
    * The field name differs from the name string passed in.
    */
   public static final Orientation PARAM_CLAUSE_ZERO = new Orientation("PARAM_CLAUSE_0", (byte)1);
}
