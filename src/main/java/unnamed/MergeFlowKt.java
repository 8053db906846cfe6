/*
 * Builds merged flows and holds the default merge concurrency.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MergeFlowKt {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // Read once from the kotlinx.coroutines.flow.defaultConcurrency system property, with a
      // default of 16 and bounds of 1 and Integer.MAX_VALUE.
      DEFAULT_CONCURRENCY = (int) BundleUtil.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

   public static final MergingFlow merge(ValueProducer... flows) {
      Object source;
      // With no flows, the source is an empty list rather than a wrapper around the empty array.
      if (flows.length == 0) {
         source = EmptyList.INSTANCE;
      } else {
         source = new KindIterable(flows, (byte)0);
      }

      return new MergingFlow(source, DefaultContext.INSTANCE, -2, 1, (byte)1);
   }
}
