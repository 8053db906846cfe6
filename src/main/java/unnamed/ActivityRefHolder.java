package unnamed;

/**
 * The action list fragment's listener: the host that implements it (ActionListActivity) is found by
 * the fragment's listener delegate and cast back to the activity; no member is called through it.
 */
public interface ActivityRefHolder {
}
