package unnamed;

/**
 * The OK of EditDialogPresenter's one-field text dialog: ClickHandler kind 0 hands it the text (null when empty)
 * as the ResultCallback it reads.
 */
public interface TextCallback extends ResultCallback {
}
