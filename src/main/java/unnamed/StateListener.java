/*
 * Receives state-change callbacks; only onSelected carries data, an ActionState.
 */
package unnamed;

public interface StateListener {
    void onClosed();

    void onError();

    void onLoading();

    void onOpened();

    void onReady();

    void onRefresh();

    void onSelected(ActionState touchState);
}
