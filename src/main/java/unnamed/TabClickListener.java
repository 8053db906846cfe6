package unnamed;

/**
 * TabAdapter4's name for what TabSwitcherDialog2 hands it second: the ShortcutRepository (favicon
 * service), which extends this type. The adapter only keeps it; no caller calls a member on it.
 */
public interface TabClickListener {
}
