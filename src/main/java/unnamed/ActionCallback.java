package unnamed;

public interface ActionCallback {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    void onAction(SelectionEvent2 event);
}
