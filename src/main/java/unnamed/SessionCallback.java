/*
 * Marker interface with no members of its own, so every implementer is just a NavigationCallback.
 */
package unnamed;

public interface SessionCallback extends NavigationCallback {

}
