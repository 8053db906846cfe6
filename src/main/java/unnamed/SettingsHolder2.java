/*
 * Anything that can supply its settings as a LongTransform.
 */
package unnamed;

public interface SettingsHolder2 {
    LongTransform getSettings();
}
