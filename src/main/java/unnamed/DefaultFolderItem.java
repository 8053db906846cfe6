package unnamed;

/**
 * The folder dropdown's row for the default download folder (DownloadDialogFragment).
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
