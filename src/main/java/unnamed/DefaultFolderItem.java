package unnamed;

/**
 * The folder dropdown's row that DownloadDialogFragment builds with 0x7f120346 ("Choose a folder", as the last
 * row of the settings' folder dialog and of the bookmark dialogs): ListItemClickListener 2 opens the folder picker.
 */
public final class DefaultFolderItem implements TextContent {
    public final String text;

    public DefaultFolderItem(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }
}
