package unnamed;

/**
 * The privacy settings type that PrivacyPrefs implements; the code calls no member through it.
 */
public interface PrivacySettings {
}
