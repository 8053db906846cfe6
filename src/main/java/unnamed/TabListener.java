/*
 * Tab event callback; only onPrepare must be implemented, and onComplete does nothing by default.
 */
package unnamed;

public interface TabListener {
   default void onComplete(TabEvent event) {
   }

   void onPrepare(TabEvent event);
}
