package jp.prideto.berrybrowser.settings;

/**
 * The screen orientation a toolbar layout is set for; passed as the ToolbarLayoutActivity extra and
 * the SettingsToolbarFragment argument. The ordinal picks the screen title (0 portrait, 1 landscape).
 */
public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
