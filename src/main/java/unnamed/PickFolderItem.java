package unnamed;

/**
 * The folder dropdown's row that DownloadDialogFragment builds with 0x7f120140, the default folder's name (the
 * name the dialog's folder text shows for the primary root): ListItemClickListener 2 selects the default folder.
 */
public final class PickFolderItem implements TextContent {
    public final String text;

    public PickFolderItem(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }
}
