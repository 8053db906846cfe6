package unnamed;

/** Where a browser launch comes from; WidgetActionActivity launches as EXTERNAL (a widget tap). */
public enum LaunchSource {
    EXTERNAL
}
