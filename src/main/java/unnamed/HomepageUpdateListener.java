/*
 * Receives a callback whenever the homepage is updated.
 */
package unnamed;

public interface HomepageUpdateListener {
    void onHomepageUpdate();
}
