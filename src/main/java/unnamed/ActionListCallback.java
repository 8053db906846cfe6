package unnamed;

/**
 * The host type the action_settings ActionListActivity implements: ActionListFragment's listener
 * delegate finds its host through ActivityRefHolder.
 */
public interface ActionListCallback extends ActivityRefHolder {
}
