// The event BrowserMenuDispatcher runs the primary action for (or action 105 when the stored primary flag is set); no file shows more of it.
package unnamed;

public final class PrimaryEvent implements BrowserEvent {
}
