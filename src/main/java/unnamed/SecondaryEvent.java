// The event BrowserMenuDispatcher runs the secondary action for (or action 105 when the stored secondary flag is set); no file shows more of it.
package unnamed;

public final class SecondaryEvent implements BrowserEvent {
}
