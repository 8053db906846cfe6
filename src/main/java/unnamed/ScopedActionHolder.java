// ServiceFactory kind 26 (BrowserActivity.copyWriter) reads it from BrowserActivity.adBlockLazy: the ScopedActionLauncher's repository.
package unnamed;

public class ScopedActionHolder implements ScopedActionHolderBase {
    public ReadingListRepository launcherSource;
}
