// Named only by IntentLauncher's constructor (ServiceFactory kind 19 hands it the BrowserActivity); no file calls a member on it.
package unnamed;

public interface LaunchPolicy {
}
