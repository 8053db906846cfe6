/*
 * Subclasses implement handle, and the final dispatch passes each event to it unchanged.
 */
package unnamed;

public abstract class EventDispatcher {

   public final void dispatch(Object event) {
      handle(event);
   }

   public abstract void handle(Object event);
}
