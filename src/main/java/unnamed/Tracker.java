package unnamed;

/**
 * The Koin type of AccentColorResolver: TabDialogFragment injects it and LocaleManager2's
 * constructor takes it. No member is called through it.
 */
public interface Tracker {
}
