package unnamed;

/**
 * Where a browser launch comes from; WidgetActionActivity launches as EXTERNAL (a widget tap),
 * SearchDialogFragment2 as IN_APP (a query or URL from the search dialog).
 */
public enum LaunchSource {
    EXTERNAL,
    IN_APP
}
