// PrefKey(name): a DataStore Preferences.Key by name for DisplayHelper's PreferencesSerializer kind (the key's own
// constructor is internal to the library; keys are equal by name, so the public string-key factory makes the same key).
// Apart from unnamed's typealias PrefKey (same-package constructor overloads would clash); DisplayHelper imports it.
package unnamed.constructorjoins

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress("UNCHECKED_CAST")
fun PrefKey(name: String): Preferences.Key<Any?> = stringPreferencesKey(name) as Preferences.Key<Any?>
