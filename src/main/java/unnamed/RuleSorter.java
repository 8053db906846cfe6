package unnamed;

/** The ad blocker's block page loads its bundled files through the WebView's "/assets/" path handler. */
public final class RuleSorter {
    private RuleSorter() {
    }

    /** The URL under which the tab's asset handler serves the bundled asset at path. */
    public static String assetPath(String path) {
        return "https://appassets.androidplatform.net/assets/" + path;
    }

    /** The search dialogs' typed query without surrounding blanks, or null when nothing is typed (ValidatingTextWatcher). */
    public static String normalize(String query) {
        String text = query == null ? "" : query.trim();
        return text.isEmpty() ? null : text;
    }
}
