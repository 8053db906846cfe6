/*
 * Resumption frame for a suspending DatabaseSchemaHelper.validateSchema call: it keeps the resumed
 * value and re-enters validateSchema with itself as the frame.
 */
package unnamed;

public final class ContinuationImpl3 extends ContinuationBase {
   public ResultHolder result;
   public Object savedResult;
   public int labelBits;
   public final DatabaseSchemaHelper owner;

   public ContinuationImpl3(DatabaseSchemaHelper owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.savedResult = value;
      // Setting the sign bit of labelBits marks the frame as resuming before validateSchema reads
      // it.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.validateSchema(null, this);
   }
}
