package unnamed;

/**
 * The host type the action_settings ActionListActivity implements: ActionListFragment's listener
 * delegate finds its host through ActivityRefHolder.
 */
public interface ActionListCallback extends ActivityRefHolder {
    /** The screen's own hand-back of the edited list (ActionListFragment.sendResultToActivity calls it). */
    void returnActionList(ActionList list);
}
