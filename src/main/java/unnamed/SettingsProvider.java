/*
 * Marker interface adding no members to BaseProvider, usable as a distinct type.
 */
package unnamed;

public interface SettingsProvider extends BaseProvider {
}
