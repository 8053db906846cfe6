/*
 * Read-only view of a surface's state, renderer, transform and output target.
 */
package unnamed;

public interface DrawingSurface {
   boolean isClosed();

   Renderer getRenderer();

   boolean isEnabled();

   SurfaceTransform getTransform();

   boolean isReady();

   OutputTarget getOutput();
}
