package unnamed;

/**
 * The folder dropdown's row that lets the user pick another folder (DownloadDialogFragment).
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
