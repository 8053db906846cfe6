// Names that ToolbarSetupContinuation kind 3 (the remote-config values written into the app's preferences; no file
// creates it) uses for classes that exist under other names.
package unnamed

/** The user properties and crash custom keys set together: FirebaseUserProperties. */
typealias UserProperties = FirebaseUserProperties

/** A crash report custom key: FirebaseUserProperties' string property. */
fun FirebaseUserProperties.setCustomKey(key: String, value: String) = setStringProperty(key, value)

/** Re-applies the stored unset and dynamic user properties (which kind 3 has just written) to [properties]. */
fun DiagnosticsCollector.update(properties: FirebaseUserProperties) = addPreferenceEntries(properties)
