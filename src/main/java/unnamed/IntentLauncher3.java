// The browser-opening launcher type that BookmarkFragment's navigator lazy hands out and casts on to
// BrowserIntentLauncher (its implementation); IntentLauncher (the guarded intent launcher) is another thing.
package unnamed;

public interface IntentLauncher3 {
}
