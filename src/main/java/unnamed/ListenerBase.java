/*
 * An abstract, empty base that implements LifecycleCallbacks and declares nothing of its own.
 */
package unnamed;

public abstract class ListenerBase implements LifecycleCallbacks {
}
