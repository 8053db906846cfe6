package unnamed;

/**
 * The event a toolbar button's gesture handlers (ComponentHolder's onTap, onLongPress, onDoubleTap
 * and swipe callbacks) pass with the button's action to BrowserActivity.performAction.
 */
public interface ActionTarget extends BrowserEvent {
}
