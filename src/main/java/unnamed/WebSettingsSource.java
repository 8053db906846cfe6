package unnamed;

/**
 * The type WebViewSettings stands under; it declares no members.
 */
public interface WebSettingsSource {
}
