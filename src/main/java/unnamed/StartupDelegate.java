package unnamed;

/**
 * LocaleManager2's start-up delegate (its prefs field); BaseActivity.onStart casts it to
 * StartupDelegateImpl.
 */
public interface StartupDelegate {
}
