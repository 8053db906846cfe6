/*
 * The continuation object for DatabaseSchemaHelper.validateSchema. On resume it stores the result
 * and sets the top bit of label, then calls validateSchema again with itself, so the method reads
 * both from this object.
 */
package unnamed;

public final class SuspendingContinuation extends ResumableContinuation {
   public Object result;
   public int label;
   public final DatabaseSchemaHelper helper;
   public ResultHolder context;

   public SuspendingContinuation(DatabaseSchemaHelper helper, ResumableContinuation completion) {
      super(completion);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.helper.validateSchema(null, this);
   }
}
