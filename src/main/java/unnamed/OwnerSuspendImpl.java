/*
 * Wraps a completion for DatabaseSchemaHelper.validateSchema. Its q stores the result, sets
 * label's top bit and calls validateSchema(null, this) again with this object.
 */
package unnamed;

public final class OwnerSuspendImpl extends r01 {
   public final DatabaseSchemaHelper owner;
   public ResultHolder handle;
   public Object result;
   public int label;

   public OwnerSuspendImpl(DatabaseSchemaHelper owner, r01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.validateSchema(null, this);
   }
}
