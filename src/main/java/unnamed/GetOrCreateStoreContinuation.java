/*
 * Holds a suspended getOrCreateStore call's result and saved locals. q stores the result, sets
 * label's top bit, and re-enters getOrCreateStore with null arguments and this object.
 */
package unnamed;

public final class GetOrCreateStoreContinuation extends r01 {
   public Object result;
   public final PreferenceStoreCache owner;
   public int label;
   public Object savedSelf;
   public Object savedArg;
   public String savedKey;
   public ay3 savedFlow;

   public GetOrCreateStoreContinuation(PreferenceStoreCache owner, r01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.getOrCreateStore(null, null, null, this);
   }
}
