package unnamed;

/** One entry of a DialogItemList: the title shown, and the listener run when it is picked. */
public final class DialogItem {
    public final CharSequence title;
    public final Object action;

    public DialogItem(CharSequence title, Object action) {
        this.title = title;
        this.action = action;
    }
}
