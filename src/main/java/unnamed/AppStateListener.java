/*
 * Single-method callback that receives an ApplicationProcessState whenever the app state is
 * updated.
 */
package unnamed;

public interface AppStateListener {
    void onUpdateAppState(ApplicationProcessState state);
}
