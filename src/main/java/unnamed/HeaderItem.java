package unnamed;

/**
 * A section title in BlobDownloadDialog's location suggestions (the saved-locations header): a
 * row that only shows its text.
 */
public final class HeaderItem implements TextContent {
    public final String text;

    public HeaderItem(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
