package unnamed;

/**
 * The long-press on an image inside a link (ImageAnchorLink) that DialogRouter maps through the
 * second dialog action setting (property 36).
 */
public interface SecondDialogEvent extends DialogEvent {
}
