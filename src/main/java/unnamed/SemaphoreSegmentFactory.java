/*
 * Function reference to createSegment. invoke takes a segment id and the previous segment and
 * returns a new SyncSegment linked to that previous one, passing 0 as its third argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements PairFunction {
   public static final SemaphoreSegmentFactory CREATE_SEGMENT;

   static {
      CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
   }

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      // id arrives boxed and must be a Number. previous must be a SyncSegment, or the cast throws.
      long segmentId = ((Number)id).longValue();
      SyncSegment previousSegment = (SyncSegment)previous;
      int spinCycles = SemaphoreConstants.maxSpinCycles;
      return new SyncSegment(segmentId, previousSegment, 0);
   }
}
