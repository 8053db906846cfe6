/*
 * Empty default hooks for error, start, stop and value events.
 */
package unnamed;

public abstract class Callbacks {
    public void onError() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onValue(Object obj) {
    }
}
