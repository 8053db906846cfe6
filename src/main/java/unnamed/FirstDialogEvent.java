package unnamed;

/**
 * The long-press on a link (SourceLink) that DialogRouter maps through the first dialog action
 * setting (property 35: 1 opens the link in a new tab, 2 in a background tab).
 */
public interface FirstDialogEvent extends DialogEvent {
}
