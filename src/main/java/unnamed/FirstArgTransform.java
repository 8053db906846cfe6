/*
 * An operation spec built with counts 0, 1 and 1 and shared through DEFAULT. apply reads the
 * object in slot 0 and passes it to the writer's d handler and then to its c handler.
 */
package unnamed;

public final class FirstArgTransform extends Spec {
   public static final FirstArgTransform DEFAULT = new FirstArgTransform(0, 1, 1);

   public FirstArgTransform(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   @Override
   public final void apply(SlotTableReader reader, GroupAnchor anchor, GapBuffer buffer, GroupWriter writer, DispatchWrapper dispatcher) {
      zl2 value = (zl2)reader.e(0);
      ((xx3)writer.d).a(value);
      ((ox3)writer.c).a(value);
   }
}
