/*
 * A Stateful type that can also report through isReady whether it is ready.
 */
package unnamed;

public interface Readiness extends Stateful {
   boolean isReady();
}
