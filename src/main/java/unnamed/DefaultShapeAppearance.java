/*
 * An i84 with one shared DEFAULT instance built from 0, 0 and 3. Its a() uses only buffer and
 * anchor, calling b57.t(buffer, anchor, 0) and then buffer.i().
 */
package unnamed;

public final class DefaultShapeAppearance extends i84 {
   public static final DefaultShapeAppearance DEFAULT = new DefaultShapeAppearance(0, 0, 3);

   public DefaultShapeAppearance(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(
         am2 reader,
         nl anchor,
         hm5 buffer,
         iu0 writer,
         t34 dispatcher
   ) {
      b57.t(buffer, anchor, 0);
      buffer.i();
   }
}
