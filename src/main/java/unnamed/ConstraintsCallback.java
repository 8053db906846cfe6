/*
 * Called with a PositionItem when its constraints change.
 */
package unnamed;

public interface ConstraintsCallback {
   void onConstraintsChanged(PositionItem item);
}
