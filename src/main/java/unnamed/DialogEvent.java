package unnamed;

/**
 * A page long-press event that DialogRouter.handleEvent routes: the hit-test events
 * LongClickDispatcher dispatches (PhoneLink, TextLink, EmailLink, ImageLink, SourceLink,
 * ImageAnchorLink) are its kinds.
 */
public interface DialogEvent {
}
