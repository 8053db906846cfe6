package unnamed;

/**
 * The action dialog's listener that its dialog host hands to the edit dialogs (ActionDialog implements it). Names as
 * ActionDialogPresenter, SwitchLambda, OnClickHandler and SqliteEventStoreOperation call it through this type;
 * showDialog keeps ActionDialog's name (no caller through the type).
 */
public interface ResultDispatcher {
    /** Shows request.primary (an ActionDialog) as a child dialog, keeping request.secondary for its result. */
    void showDialog(TabManagerBridge request);

    /** Launches request.primary (an Intent) for a result, keeping request.secondary for it. */
    void dispatch(TabManagerBridge request);

    /** The edited action changed. */
    void dispatch(Action action);
}
