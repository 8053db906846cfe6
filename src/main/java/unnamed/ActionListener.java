package unnamed;

/**
 * The action screens' listener that their edit dialogs report to (ActionDialogFragment, ActionListFragment,
 * SelectActionFragment, SwipeFragment, SwipeActionFragment). Names as ActionClickListener3 and ClickActionListener2
 * call it through this type.
 */
public interface ActionListener {
    /** Shows request.primary (an ActionDialogFragment) as a child dialog. */
    void dispatch(ComponentHolder3 request);

    /** The edited action changed. */
    void dispatch(Action action);

    /** Launches request.primary (an Intent) for a result, keeping request.secondary for it. */
    void onActionResult(ComponentHolder3 request);
}
